/*
 * Shows a privacy settings screen whose rows open the privacy policy or terms-of-use URLs, or ask
 * PrivacyLimitsPresenter to manage consent. The presenter comes from a ViewModelProvider with an
 * injected factory in onAttach. It therefore exists before onViewCreated wires the listeners and
 * before onStart subscribes. On each start, the screen subscribes to hasPrivacyLimits and shows
 * the consent row and its divider when that emits true. Only after subscribing does it push Unit
 * into retries. The back button and the toolbar navigation icon both call navigateToPrivacy.
 */
package settings.privacy

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.inject.ViewModelFactoryProvider
import app.notifications.settings.PrivacyLimitsPresenter
import app.profile.binding.SectionsBinding
import app.res.strings.StringIds
import app.util.addTo
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import functions.TriFunction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import view.setupAppBar

class PrivacySettingsFragment : BaseBindingFragment<SectionsBinding>() {

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PrivacyLimitsPresenter

    private val disposables = CompositeDisposable()

    override fun onBackPressed() {
        viewModel.navigateToPrivacy()
    }

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, SectionsBinding>
        get() = ViewBindingInflater.INSTANCE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(
            this,
            Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java).getViewModelFactory()
        ).get(PrivacyLimitsPresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        bindListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, before observeViewModel adds new subscriptions to this same
        // container.
        disposables.disposeOnStop(viewLifecycleOwner)
        observeViewModel()
    }

    private fun setupToolbar() {
        binding.topAppBar.setupAppBar()
    }

    private fun observeViewModel() {
        viewModel.hasPrivacyLimits
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { hasPrivacySettings ->
                if (hasPrivacySettings) {
                    binding.spvPrivacySettings.visibility = View.VISIBLE
                    binding.vDivider2.visibility = View.VISIBLE
                }
            })
            .addTo(disposables)
        // Sent after the subscription above is attached, so the observer is already in place when
        // this signal goes out.
        viewModel.retries.accept(Unit)
    }

    private fun bindListeners() {
        binding.topAppBar.setNavigationOnClickListener { onBackPressed() }
        binding.firstSection.setOnClickListener { openPrivacyPolicy() }
        binding.spvPrivacySettings.setOnClickListener { viewModel.manageConsent() }
        binding.thirdSection.setOnClickListener { openTermsOfUse() }
    }

    private fun openPrivacyPolicy() {
        openUrl(requireContext(), getString(StringIds.firstId))
    }

    private fun openTermsOfUse() {
        openUrl(requireContext(), getString(StringIds.secondId))
    }

    private fun openUrl(context: Context?, url: String) {
        // A null context ends the call without effect; both current callers pass requireContext,
        // which throws rather than returning null.
        context ?: return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        try {
            // Both caught exceptions are swallowed, so a device with no handler for the URL, or a
            // refused launch, leaves the screen as it was with no message.
            context.startActivity(intent)
        } catch (ignore: ActivityNotFoundException) {
            // no app on device
        } catch (ignore: SecurityException) {
        }
    }

    /**
     * Stateless function that lets the base fragment inflate SectionsBinding; bindingInflater
     * returns the single shared INSTANCE each time.
     */
    private class ViewBindingInflater : TriFunction<LayoutInflater, ViewGroup?, Boolean, SectionsBinding> {

        override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean) =
            SectionsBinding.inflate(layoutInflater, viewGroup, attachToRoot)

        companion object {
            val INSTANCE = ViewBindingInflater()
        }
    }
}
