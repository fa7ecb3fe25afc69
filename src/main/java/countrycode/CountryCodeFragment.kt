/*
 * Shows a list of country codes supplied by a CountryCodePresenter and reports taps back to it.
 * The presenter is fetched in onAttach. onViewCreated then configures the list, subscribes to the
 * presenter's streams on the main thread and sends a load request, in that order. Emitted code
 * lists go to the adapter, and MappedError values become a snackbar whose retry action feeds
 * retryEvents. Both toolbar navigation and back press call goBack, and all subscriptions share one
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package countrycode

import app.countrycode.CountryCodeAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import app.ui.binding3.RecyclerToolbarBinding
import app.di8.ViewModelFactoryProvider
import app.error2.MappedError
import fragment.BaseBindingFragment
import functions.TriFunction
import di.lifecycle.Injector
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.contacts.model.CountryCode
import res.R
import app.util.addTo
import view.setLeftPadding
import view.setStartPadding
import view.styleSnackbar
import app.phone.verification.CountryCodePresenter

class CountryCodeFragment : BaseBindingFragment<RecyclerToolbarBinding>() {

    private lateinit var viewModel: CountryCodePresenter

    /**
     * Rows call selectCountryCode on tap, which forwards the chosen code to the presenter's
     * submitCode.
     */
    private val adapter = CountryCodeAdapter(::selectCountryCode)
    private val disposables = CompositeDisposable()

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, RecyclerToolbarBinding>
        get() = RecyclerToolbarBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The factory comes from the fragment's injected component, and a ViewModelProvider keyed
        // on this fragment returns the same presenter instance across configuration changes.
        val provider = Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java)
        val factory = provider.viewModelFactory()
        viewModel = ViewModelProvider(this, factory).get(CountryCodePresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view lifecycle rather than the fragment's, because the subscriptions below
        // touch views in this binding; they are cleared in onDestroyView.
        setupRecyclerView()
        observeViewModel()
        setupToolbar()
    }

    override fun onDestroyView() {
        // This uses clear rather than dispose, so the same CompositeDisposable still accepts new
        // subscriptions if the view is created again for this fragment instance.
        disposables.clear()
        super.onDestroyView()
    }

    private fun observeViewModel() {
        viewModel.verificationResults.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = adapter::submitCountryCodes)
            .addTo(disposables)
        viewModel.countrySelections.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::showError)
            .addTo(disposables)
    }

    private fun setupToolbar() {
        // This runs after observeViewModel, so the adapter and error handler are already
        // subscribed when the load is requested.
        viewModel.loadingEvents.accept(Unit)
        binding.toolbar.setNavigationOnClickListener { viewModel.goBack() }
    }

    private fun showError(error: MappedError) {
        // messageRes is a string resource id, resolved here against the fragment's current
        // resources.
        val string = getString(error.messageRes)

        Snackbar.make(binding.countryCodeContainer, string, Snackbar.LENGTH_LONG).apply {
            styleSnackbar(resources, null)
            setAction(R.string.label_retry) { viewModel.retryEvents.accept(Unit) }
        }.show()
    }

    private fun setupRecyclerView() {
        binding.toolbar.setLeftPadding()
        binding.rvCountryCodes.setStartPadding()
        binding.rvCountryCodes.adapter = adapter
        // With no item animator, replacing the list through submitCountryCodes does not animate
        // row changes.
        binding.rvCountryCodes.itemAnimator = null
    }

    private fun selectCountryCode(countryCode: CountryCode) {
        viewModel.submitCode(countryCode)
    }

    override fun onBackPressed() {
        viewModel.goBack()
    }

    companion object {

        fun newInstance(): Fragment {
            return CountryCodeFragment()
        }
    }
}
