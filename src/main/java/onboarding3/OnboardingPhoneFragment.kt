/*
 * Runs the phone-number step of onboarding over a map the user cannot pan or zoom. The fragment
 * sends its trial-feature argument, text changes and taps to a view model it gets in onAttach,
 * then draws that view model's streams back into the views. Every fragment lifecycle callback is
 * passed on by hand to the MapView. The map is kept only once onMapReady has turned off its
 * gestures and set its padding. Subscriptions start in each onStart and go into one shared
 * CompositeDisposable, and the ones that touch views are moved to the main thread.
 */
package onboarding3

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import app.contacts.error.OpaqueError
import app.onboarding.loadCountryCoordinates
import app.onboarding10.ViewModelComponent2 as ViewModelComponent
import app.onboarding4.PhoneNumberPresenter as PhoneViewModel
import app.util.addTo
import app.util.emptyString
import app.contacts.model.PhoneNumber
import app.error2.MappedError as TrackerError
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.dradario.familytracker.util.promo.feature.TrialFeature
import com.google.android.material.snackbar.Snackbar
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import app.onboarding11.OnboardingMapBinding
import di.lifecycle.Injector
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import res.R
import view.applySystemWindowInsets
import view.applySystemWindowInsetsMargin
import view.applySystemWindowInsetsPadding
import view.hideKeyboard
import view.popStyle
import view.styleSnackbar
import com.jakewharton.rxbinding3.widget.textChangeEvents

class OnboardingPhoneFragment: BaseBindingFragment<OnboardingMapBinding>(), OnMapReadyCallback {

    companion object Factory {

        /**
         * The feature is stored under the same key string that onViewCreated reads back with
         * getSerializable, so both places must change together.
         */
        fun newInstance(feature: TrialFeature): Fragment {
            val fragment = OnboardingPhoneFragment()
            fragment.arguments = bundleOf("arg_onboarding_trial_feature" to feature)
            return fragment
        }
    }

    /**
     * Holds every subscription that observeViewModel creates, and is handed to disposeOnStop in
     * onStart.
     */
    private val disposables = CompositeDisposable()

    /**
     * Stays null until onMapReady runs, so camera moves asked for by zoom or moveToCountry before
     * then are dropped by the safe calls.
     */
    private var googleMap: GoogleMap? = null
    /**
     * moveToCountry compares each new region against this, so repeated numbers from the same
     * region do not reload coordinates or move the camera again.
     */
    private var countryIso: String = String.emptyString()

    private lateinit var viewModel: PhoneViewModel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingMapBinding
        get() = OnboardingMapBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val factory = Injector.getFragmentComponent(
                this, ViewModelComponent::class.java
            ).viewModelFactory
        // The provider is scoped to this fragment, and onAttach runs before onViewCreated, so
        // viewModel is always set before bindInput uses it.
        viewModel = ViewModelProvider(this, factory)[PhoneViewModel::class.java]
    }

    override fun onDestroyView() {
        // The map view is destroyed while the binding is still present.
        binding.viewMap.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // These callbacks can run while no view exists, so they use bindingOrNull instead of
        // binding.
        bindingOrNull?.viewMap?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding.viewMap.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.viewMap.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        bindingOrNull?.viewMap?.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        binding.viewMap.onStart()
        // observeViewModel subscribes again on every start, and each time the composite is first
        // handed to disposeOnStop with the view lifecycle owner.
        disposables.disposeOnStop(viewLifecycleOwner)
        observeViewModel()
    }

    override fun onStop() {
        super.onStop()
        binding.viewMap.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The MapView must get the saved state through onCreate before getMapAsync, which later
        // calls onMapReady on this fragment.
        binding.viewMap.onCreate(savedInstanceState)
        binding.viewMap.getMapAsync(this)

        viewModel.bindInput(binding.etPhoneNumber.textChangeEvents())
        viewModel.trialFeatureEvents.accept(requireArguments().getSerializable("arg_onboarding_trial_feature") as TrialFeature?)

        // Pan mode moves the window instead of resizing it, so the map layout keeps its size when
        // the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding.tvSkip.applySystemWindowInsetsPadding()
        binding.btnFind.applySystemWindowInsetsMargin()
        binding.cvLoadingContainer.applySystemWindowInsetsMargin()

        styleHint()
        hideIntroViews()
        bindClickListeners()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map can become ready after the view is destroyed, and returning here stops the code
        // from touching the binding then.
        view ?: return

        // Keep the map content above the system bars
        binding.viewMap.applySystemWindowInsets { view, windowInsets, initialPadding, initialMargin ->
            val bottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and up this reads the system-bar inset while ignoring visibility, so
                // the padding stays even when the bars are hidden; for example, a 48 px bottom bar
                // gives setPadding(0, 0, 0, 48).
                binding.viewMap.rootWindowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()).bottom
            } else {
                windowInsets.systemWindowInsetBottom
            }
            googleMap.setPadding(0, 0, 0, bottom)
            windowInsets
        }

        // With gestures off, the camera moves only through zoom and moveToCountry.
        googleMap.getUiSettings().setAllGesturesEnabled(false)
        this.googleMap = googleMap
    }

    private fun bindClickListeners() {
        binding.btnFind.setOnClickListener { onFindClick(it) }
        binding.tvCountryCode.setOnClickListener { onCountryClick(it) }
        binding.bBack.setOnClickListener { onSecondaryClick(it) }
        binding.tvSkip.setOnClickListener { onSkipClick(it) }
        binding.etPhoneNumber.setOnEditorActionListener { view, actionId, _ ->
            onEditorAction(view, actionId)
        }
    }

    private fun observeViewModel() {
        // A submit from the view model swaps the map overlay for the loading state.
        viewModel.submitTrigger
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                showLoading()
            }
            .addTo(disposables)

        // These streams are subscribed without handlers, so only the work inside their own chains
        // runs, and only until the composite is disposed.
        viewModel.phoneNumberInput
            .subscribeBy()
            .addTo(disposables)

        viewModel.numberObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::displayNumber)
            .addTo(disposables)

        viewModel.retryTrigger
            .subscribeBy()
            .addTo(disposables)

        viewModel.resumeTrigger
            .subscribeBy()
            .addTo(disposables)

        viewModel.restartTrigger
            .subscribeBy()
            .addTo(disposables)

        viewModel.countdownTrigger
            .subscribeBy()
            .addTo(disposables)

        viewModel.countdownObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::zoom)
            .addTo(disposables)

        // Errors from this stream arrive as TrackerError values and are shown by handleError.
        viewModel.trialFeatureObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)

        viewModel.onboardingTrigger
            .subscribeBy()
            .addTo(disposables)
    }

    private fun zoom(seconds: Long) {
        // The zoom level is the countdown plus 2 and the progress target is the countdown times
        // 30; for example, 3 seconds gives zoom 5 and animates the bar from its current value to
        // 90 over 500 ms.
        googleMap?.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomTo(seconds.toFloat() + 2))
        ObjectAnimator.ofInt(binding.pbLoading, "progress", binding.pbLoading.progress, (seconds * 30).toInt())
            .setDuration(500)
            .start()
    }

    private fun styleHint() {
        SpannableString(binding.etPhoneNumber.hint).also {
            // One span covers the whole hint and scales it to 70% of the text size.
            it.setSpan(RelativeSizeSpan(0.7f), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.etPhoneNumber.hint = it
        }
    }

    private fun hideIntroViews() {
        binding.tvSkip.popStyle()
        binding.tvCountryCode.popStyle()
        binding.tvOr.popStyle()
        binding.tvTitle.popStyle()
        binding.tvSearching.popStyle()
    }

    private fun displayNumber(number: PhoneNumber) {
        // setText also fires textChangeEvents, which was passed to bindInput, so the view model
        // receives this text as input too; setting the selection afterwards puts the cursor at the
        // end.
        moveToCountry(number.countryCode.region)
        binding.tvCountryCode.text = number.displayText
        binding.etPhoneNumber.setText(number.nationalNumber)
        binding.etPhoneNumber.setSelection(number.nationalNumber.length)
    }

    private fun moveToCountry(iso: String) {
        if (iso != countryIso) {
            countryIso = iso
            val context = requireContext()
            // The coordinate table is loaded again each time the region changes. A region with no
            // entry leaves the camera where it is, but countryIso is still updated.
            val coordinates = loadCountryCoordinates(context)[iso]
            coordinates?.run {
                googleMap?.animateCamera(
                    com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 2f)
                )
            }
        }
    }

    /**
     * Each click handler hides the keyboard first and then pushes Unit into one view-model relay.
     */
    private fun onSecondaryClick(view: View) {
        binding.etPhoneNumber.hideKeyboard()
        viewModel.backPressed.accept(Unit)
    }

    private fun onSkipClick(view: View) {
        binding.etPhoneNumber.hideKeyboard()
        viewModel.resetTrigger.accept(Unit)
    }

    private fun onFindClick(view: View) {
        binding.etPhoneNumber.hideKeyboard()
        // The Find button and the IME search action both push to errorEvents, so they act the
        // same.
        viewModel.errorEvents.accept(Unit)
    }

    private fun onCountryClick(view: View) {
        binding.etPhoneNumber.hideKeyboard()
        viewModel.countryChanged.accept(Unit)
    }

    private fun onEditorAction(view: TextView, actionId: Int): Boolean {
        // Only the search action is consumed here; returning false lets every other action get its
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.etPhoneNumber.hideKeyboard()
            viewModel.errorEvents.accept(Unit)
            return true
        }
        return false
    }

    private fun handleError(throwable: TrackerError) {
        // An OpaqueError gets a dialog that stays until the user dismisses it, while any other
        // error shows a long snackbar anchored on fakeLocationContainer.
        if (throwable.throwable is OpaqueError) {
            showErrorDialog(throwable.messageRes)
        } else {
            Snackbar.make(binding.fakeLocationContainer, getString(throwable.messageRes), Snackbar.LENGTH_LONG).apply {
                styleSnackbar(resources, null)
                show()
            }
        }
    }

    /**
     * Nothing in this fragment undoes this state once it is shown.
     */
    private fun showLoading() {
        binding.clMapOverlay.visibility = View.GONE
        binding.cvLoadingContainer.visibility = View.VISIBLE
        binding.viewMarker.visibility = View.VISIBLE
        binding.viewMarker.playAnimation()
    }

    private fun showErrorDialog(messageId: Int) {
        // The OK button only dismisses the dialog.
        com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext()).setMessage(messageId)
            .setPositiveButton(R.string.g_ok) {dialogInterface, _ ->
                dialogInterface.dismiss()
            }.create().show()
    }
}
