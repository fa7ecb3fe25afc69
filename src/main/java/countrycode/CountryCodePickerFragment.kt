/*
 * Shows country codes from a CountryCodePresenter in a list and forwards the tapped code to it,
 * using the alternate toolbar layout. The presenter is obtained in onAttach and the list is
 * configured once in onViewCreated. Subscriptions and the load request happen in onStart, so each
 * start subscribes again and sends a new load event. Code lists feed the adapter, MappedError
 * emissions show a snackbar with a retry action, and toolbar navigation and back press both call
 * goBack.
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
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.google.android.material.snackbar.Snackbar
import app.ui.binding3.RecyclerToolbarAltBinding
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

class CountryCodePickerFragment : BaseBindingFragment<RecyclerToolbarAltBinding>() {

    private lateinit var viewModel: CountryCodePresenter

    private val adapter = CountryCodeAdapter(::selectCountryCode)
    private val disposables = CompositeDisposable()

    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup?, Boolean, RecyclerToolbarAltBinding>
        get() = RecyclerToolbarAltBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val provider = Injector.getFragmentComponent(this, ViewModelFactoryProvider::class.java)
        val factory = provider.viewModelFactory()
        // The provider is scoped to this fragment, so the presenter outlives configuration
        // changes.
        viewModel = ViewModelProvider(this, factory).get(CountryCodePresenter::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    override fun onStart() {
        super.onStart()
        // The disposables are handed to the view lifecycle owner before anything is added.
        // observeViewModel must run before setupToolbar so that listeners exist when loadingEvents
        // fires.
        disposables.disposeOnStop(viewLifecycleOwner)
        observeViewModel()
        setupToolbar()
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
        viewModel.loadingEvents.accept(Unit)
        binding.toolbar.setNavigationOnClickListener { viewModel.goBack() }
    }

    private fun showError(error: MappedError) {
        val string = getString(error.messageRes)

        Snackbar.make(binding.countryCodeContainer, string, Snackbar.LENGTH_LONG).apply {
            styleSnackbar(resources, null)
            // Tapping retry pushes a Unit into the presenter's retryEvents; the snackbar itself
            // reloads nothing.
            setAction(R.string.label_retry) { viewModel.retryEvents.accept(Unit) }
        }.show()
    }

    private fun setupRecyclerView() {
        binding.toolbar.setLeftPadding()
        binding.rvCountryCodes.setStartPadding()
        binding.rvCountryCodes.adapter = adapter
        // Disabling the item animator keeps rows from animating when a new code list is submitted.
        binding.rvCountryCodes.itemAnimator = null
    }

    private fun selectCountryCode(countryCode: CountryCode) {
        viewModel.submitCode(countryCode)
    }

    override fun onBackPressed() {
        // System back goes through the same goBack path as the toolbar's navigation button.
        viewModel.goBack()
    }

    companion object {

        fun newInstance(): Fragment {
            return CountryCodePickerFragment()
        }
    }
}
