/*
 * On attach, obtains a SubscriptionCloseViewModel, subscribes to its stateStream and then pushes
 * Unit into closeSource. Each ManageWebSubscriptionParams value emitted starts the
 * subscription-management activity with arguments built from it, then asks the view model to
 * navigate back. The subscription lives in disposables, which onDetach clears, so emissions are
 * only handled while the fragment is attached.
 */
package webaccount.ui

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.flow3.FlowDependencies
import app.manage.ManageSubscriptionActivity
import app.manage.ManageSubscriptionArguments
import app.network2.NetworkStrings
import app.subscription.params.ManageWebSubscriptionParams
import app.subscription2.SubscriptionCloseViewModel
import app.util.addTo
import com.dradario.familytracker.feature.webaccount.managewebsubscription.ui.ManageWebSubscriptionActivity
import di.lifecycle.Injector
import fragment.BaseFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

internal class ManageSubscriptionFragment : BaseFragment() {

  /**
   * Passed unchanged as unsubscribeLink; nothing here appends query parameters to it.
   */
  private val subscriptionUrl = "https://account.example/subscription-details?"
  private val disposables = CompositeDisposable()
  private lateinit var viewModel: SubscriptionCloseViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val appComponent = Injector.getFragmentComponent(this, FlowDependencies::class.java)
    val viewModelFactory = appComponent.getViewModelFactory()
    viewModel = ViewModelProvider(this, viewModelFactory)
      .get(SubscriptionCloseViewModel::class.java)
    // Must run before the accept below, so a state emitted in response to that push already has a
    // subscriber.
    observeLaunchRequests()
    viewModel.closeSource.accept(Unit)
  }

  override fun onDetach() {
    // clear disposes the current subscriptions but keeps the container usable, so a later onAttach
    // can add new ones.
    disposables.clear()
    super.onDetach()
  }

  private fun observeLaunchRequests() {
    viewModel.stateStream
      .subscribeBy { params -> launchRequest(params) }
      .addTo(disposables)
  }

  private fun launchRequest(params: ManageWebSubscriptionParams) {
    val arguments = buildSubscriptionRequest(params = params)
    // Safe to require here because the subscription that calls this is disposed on detach.
    val context = requireContext()
    ManageSubscriptionActivity.Launcher.launch(context, arguments, ManageWebSubscriptionActivity::class.java)
    // Runs after the launch, so the activity is started before this screen is left.
    viewModel.navigateBack()
  }

  /**
   * Maps the params onto the activity arguments: the params email becomes supportEmail, and the
   * app name comes from a string resource.
   */
  private fun buildSubscriptionRequest(params: ManageWebSubscriptionParams): ManageSubscriptionArguments {
    return ManageSubscriptionArguments(
      appName = getString(NetworkStrings.appName),
      supportEmail = params.email,
      unsubscribeLink = subscriptionUrl,
      isPremium = params.isPremium,
      web2WebParams = params.web2WebParams
    )
  }
}
