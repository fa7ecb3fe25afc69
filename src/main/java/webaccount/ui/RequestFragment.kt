/*
 * Collects a free-text request and hands it to the ManageSubscriptionViewModel when submit is
 * pressed. The view model answers on manageStream with a params-and-message pair, which opens an
 * email through EmailSharer and then pushes Unit into closeSource. closeStream is subscribed only
 * so its upstream runs. Both subscriptions are made in onStart and tied through disposeOnStop to
 * the view lifecycle, so results are handled only between onStart and onStop.
 */
package webaccount.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.ViewModelProvider
import app.device.EmailSharer
import app.email.EmailBody
import app.email.EmailHeader
import app.flow3.FlowDependencies
import app.network2.NetworkStrings
import app.subscription.params.ManageWebSubscriptionParams
import app.subscription2.ManageSubscriptionViewModel
import app.util.addTo
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import databinding.RequestBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import androidx.core.view.doOnLayout

internal class RequestFragment : BaseBindingFragment<RequestBinding>() {

  private val disposables = CompositeDisposable()
  private lateinit var viewModel: ManageSubscriptionViewModel

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> RequestBinding
    get() = RequestBindingInflater

  override fun onAttach(context: Context) {
    super.onAttach(context)
    val appComponent = Injector.getFragmentComponent(this, FlowDependencies::class.java)
    val viewModelFactory = appComponent.getViewModelFactory()
    // Scoped to this fragment, so the same view model instance survives view recreation while the
    // fragment stays alive.
    viewModel = ViewModelProvider(this, viewModelFactory).get(ManageSubscriptionViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    scrollToBottomOnLayout()
    setupListeners()
    // Called on each view creation, so returning from the back stack with a new view tracks again.
    viewModel.trackManageClick()
  }

  override fun onStart() {
    super.onStart()
    // Registered before the subscriptions made in onStart, so all of them follow the view's
    // lifecycle owner rather than the fragment's.
    disposables.disposeOnStop(viewLifecycleOwner)
    observeResults()
  }

  private fun observeResults() {
    viewModel.manageStream
      .subscribeBy { (params, message) -> showDialog(params, message) }
      .addTo(disposables)
    viewModel.closeStream
      .subscribe()
      .addTo(disposables)
  }

  private fun setupListeners() {
    val textWatcher = object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        // Enabled for null or non-empty text; for example, deleting the last character leaves "",
        // isEmpty is true, and the button is disabled.
        binding.submitButton.isEnabled = s?.isEmpty() != true
      }
    }
    binding.tietRequest.addTextChangedListener(textWatcher)
    binding.submitButton.setOnClickListener(::onSubmitClick)
    binding.closeButton.setOnClickListener(::onCloseClick)
  }

  private fun showDialog(params: ManageWebSubscriptionParams, message: String) {
    val supportEmail = getString(NetworkStrings.supportEmail)
    EmailSharer.share(
      activity = requireActivity(),
      header = EmailHeader(email = params.email, supportEmail = supportEmail),
      body = EmailBody(
        isPremium = params.isPremium,
        data = mapOf("" to "\n$message")
      ),
      web2WebParams = params.web2WebParams
    )
    // Pushed after the email is shared, so closing follows the share call.
    viewModel.closeSource.accept(Unit)
  }

  private fun scrollToBottomOnLayout() {
    // Waits for the container to be laid out and then for the next pre-draw, so fullScroll works
    // with measured content height.
    binding.mainContainer.doOnLayout {
      binding.scrollContainer.doOnPreDraw {
        // bindingOrNull is used because the view may be destroyed before the pre-draw callback
        // runs.
        bindingOrNull?.scrollContainer?.fullScroll(View.FOCUS_DOWN)
      }
    }
  }

  private fun onSubmitClick(view: View) {
    // A null Editable becomes an empty string, so emailSource always receives a non-null String.
    val text = binding.tietRequest.text?.toString().orEmpty()
    viewModel.emailSource.accept(text)
  }

  private fun onCloseClick(view: View) {
    viewModel.navigateBack()
  }

  /**
   * A stateless singleton, so bindingInflater returns the same function instance each time.
   */
  private object RequestBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> RequestBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RequestBinding {
      return RequestBinding.inflate(inflater, parent, attachToParent)
    }
  }
}
