/*
 * Shows a phone-number search screen over a Google Maps MapView and wires it to a
 * PhoneNumberPresenter. Clicks and the IME search action hide the keyboard and push Unit into
 * presenter relays, typed text goes in through bindInput, and the trial feature from the arguments
 * goes into trialFeatureEvents. Presenter streams come back on the main thread to show loading,
 * fill in a number and move the camera, step the zoom and progress bar, or report errors. The
 * fragment forwards its lifecycle to the MapView, and googleMap stays null until onMapReady, so
 * camera moves before that have no effect.
 */
package onboarding3

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dradario.familytracker.common.ui.ext.disposeOnStop
import com.dradario.familytracker.feature.onboarding.model.CountryCoordinates
import com.dradario.familytracker.util.promo.feature.TrialFeature
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import res.SnackbarActionText
import app.onboarding11.OnboardingScreenBinding
import di.lifecycle.Injector
import app.contacts.error.OpaqueError
import app.error2.MappedError as TrackerError
import fragment.BaseBindingFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import app.contacts.model.PhoneNumber
import app.onboarding.loadCountryCoordinates
import app.onboarding10.ViewModelComponent2
import app.onboarding4.PhoneNumberPresenter
import res.R
import com.jakewharton.rxbinding3.widget.textChangeEvents
import app.util.addTo
import app.util.emptyString
import view.hideKeyboard
import view.TextStyler
import view.applyBottomMarginInset
import view.applyTopMarginInset
import view.setupInsetsListener
import view.getColorCompat as getColor
import view.styleSnackbar

/**
 * Implements OnMapReadyCallback so that getMapAsync in onViewCreated can hand the map back through
 * onMapReady.
 */
public class PhoneNumberFragment : BaseBindingFragment<OnboardingScreenBinding>(), OnMapReadyCallback {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingScreenBinding
        get() = OnboardingScreenBinding::inflate

    /**
     * Region last passed to moveMapToCountry, compared there to skip repeated camera moves.
     */
    private var countryIso = String.emptyString()

    /**
     * Set in onMapReady; every camera call uses ?. so calls made before then do nothing.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Assigned in onAttach, which runs before onViewCreated and onStart, the first places it is
     * read.
     */
    private lateinit var viewModel: PhoneNumberPresenter

    /**
     * Collects every subscription made in subscribeToViewModel; it is passed to disposeOnStop with
     * the view lifecycle owner in onStart.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Called from onViewCreated after setupViews; each listener only delegates to a private
     * handler below.
     */
    private fun setupClickListeners(): Unit {
        binding.btnFind.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                this@PhoneNumberFragment.onFindButtonClick(it)
            }
        })
        binding.tvCountryCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                this@PhoneNumberFragment.onCountryCodeClick(it)
            }
        })
        binding.secondButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                this@PhoneNumberFragment.onBackClick(it)
            }
        })
        binding.tvSkip.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View) {
                this@PhoneNumberFragment.onSkipClick(it)
            }
        })
        binding.etPhoneNumber.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                it: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                return this@PhoneNumberFragment.onPhoneEditorAction(it, actionId, event)
            }
        })
    }

    /**
     * Same path as the IME search action in onPhoneEditorAction: the keyboard is hidden, then Unit
     * is pushed into errorEvents.
     */
    private fun onFindButtonClick(view: View): Unit {
        binding.etPhoneNumber.hideKeyboard()
        viewModel.errorEvents.accept(Unit)
    }

    /**
     * Hides the keyboard, then signals countryChanged; what follows is decided by the presenter.
     */
    private fun onCountryCodeClick(view: View): Unit {
        binding.etPhoneNumber.hideKeyboard()
        viewModel.countryChanged.accept(Unit)
    }

    private fun onBackClick(view: View): Unit {
        binding.etPhoneNumber.hideKeyboard()
        viewModel.backPressed.accept(Unit)
    }

    /**
     * Hides the keyboard, then pushes Unit into resetTrigger.
     */
    private fun onSkipClick(view: View): Unit {
        binding.etPhoneNumber.hideKeyboard()
        viewModel.resetTrigger.accept(Unit)
    }

    /**
     * Returns true only for action id 3, telling the TextView the action was consumed; any other
     * id returns false so the default handling applies.
     */
    private fun onPhoneEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        var  handled: Boolean = false
        // 3 is the IME search action
        if (actionId == 3) {
            binding.etPhoneNumber.hideKeyboard()
            viewModel.errorEvents.accept(Unit)
            handled = true
        }

        return handled
    }

    /**
     * Runs for each value of numberObservable. The camera moves only if the region differs from
     * the last one, and the cursor goes after the national number, e.g. a 10-digit number leaves
     * the selection at 10.
     */
    private fun displayNumber(phoneNumber: PhoneNumber): Unit {
        this.moveMapToCountry(phoneNumber.countryCode.region)
        binding.tvCountryCode.text = phoneNumber.displayText
        binding.etPhoneNumber.setText(phoneNumber.nationalNumber)
        binding.etPhoneNumber.setSelection(phoneNumber.nationalNumber.length)
    }

    /**
     * Called once at setup; showLoading later shows only the loading card and marker, not these
     * five views.
     */
    private fun hideUnneededViews(): Unit {
        TextStyler.hide(binding.tvSkip)
        TextStyler.hide(binding.tvCountryCode)
        TextStyler.hide(binding.tvOr)
        TextStyler.hide(binding.tvTitle)
        TextStyler.hide(binding.tvSearching)
    }

    /**
     * OpaqueError failures get a modal dialog whose title is the mapped message; every other error
     * gets a long snackbar whose retry action pushes Unit into dismissEvents.
     */
    private fun handleError(error: TrackerError): Unit {
        if (error.throwable is OpaqueError) {
            this.showErrorDialog(error.messageRes)
        } else {
             var snackbar: Snackbar = Snackbar.make(
              binding.fakeLocationContainer,
              this.getString(error.messageRes),
              Snackbar.LENGTH_LONG
            )

            snackbar.styleSnackbar(this.resources, null)
            snackbar.setAction(SnackbarActionText.retry, object : View.OnClickListener {
                override fun onClick(view: View) {
                    viewModel.dismissEvents.accept(Unit)
                }
            })
            snackbar.show()
        }
    }

    /**
     * Runs on each submitTrigger value.
     */
    private fun showLoading(): Unit {
        // The overlay is removed and the loading card and marker are shown.
        binding.clMapOverlay.setVisibility(View.GONE)
        binding.cvLoadingContainer.setVisibility(View.VISIBLE)
        binding.viewMarker.setVisibility(View.VISIBLE)
        binding.viewMarker.playAnimation()
    }

    /**
     * Applies the hint sizing and hides views, then restyles btnFind in code, taking its colours,
     * text, side margins and height from resources.
     */
    private fun setupViews(): Unit {
        this.updateHintFont()
        this.hideUnneededViews()
        binding.progress.setProgressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.search_progress))
        val  firstButton: MaterialButton = binding.btnFind
        firstButton.setBackgroundColor(firstButton.getColor(R.color.find_button_background))
        firstButton.isAllCaps = false
        firstButton.text = getString(R.string.find_button)
        firstButton.setTextColor(firstButton.getColor(R.color.find_button_text))
        // Reassigning layoutParams after editing them makes the button apply the new margins.
        val  layoutParams: ViewGroup.MarginLayoutParams = firstButton.layoutParams as ViewGroup.MarginLayoutParams
        val margin: Int = firstButton.resources.getDimension(R.dimen.find_button_margin).toInt()
        layoutParams.marginStart = margin
        layoutParams.marginEnd = margin
        firstButton.layoutParams = layoutParams
        // The same params object, cast to its base type; the height is set and the params are
        // reassigned again.
        val  heightParams: ViewGroup.LayoutParams = firstButton.layoutParams as ViewGroup.LayoutParams
        heightParams.height = firstButton.resources.getDimension(R.dimen.find_button_height).toInt()
        firstButton.layoutParams = heightParams
    }

    /**
     * Coordinates are looked up by region in the table from loadCountryCoordinates and shown at
     * zoom level 2. The field is updated before the lookup, so a repeat call with the same region
     * does nothing even if the first call found no coordinates or came before the map was ready.
     */
    private fun moveMapToCountry(countryIso: String): Unit {
        if (countryIso != this.countryIso) {
            this.countryIso = countryIso
            val  coordinates: CountryCoordinates? =
              loadCountryCoordinates(this.requireContext())
                .get(countryIso)
            if (coordinates != null) {
                this.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinates.latLng, 2.0f))
            }

        }
    }

    private fun hideMapOverlayAfterFade(): Unit {
        // The fade may end after the view has been destroyed
        bindingOrNull?.topDivider?.visibility = View.INVISIBLE

    }

    /**
     * Builds a single-button dialog with no message; the OK button closes it through
     * dismissDialog.
     */
    private fun showErrorDialog(titleRes: Int): Unit {


        MaterialAlertDialogBuilder(this.requireContext())
          .setTitle(titleRes)
          .setPositiveButton(R.string.dialog_ok, object : DialogInterface.OnClickListener {
            override fun onClick(
                dialog: DialogInterface,
                which: Int
            ) {
               this@PhoneNumberFragment.dismissDialog(dialog, which)
            }
        })
          .create()
          .show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int): Unit {
        dialog.dismiss()
    }

    private fun updateHintFont(): Unit {
        val  spannableString: SpannableString = SpannableString(binding.etPhoneNumber.hint)
        // Over the whole hint. Only the hint is drawn at 70% size; typed text keeps the full size.
        spannableString.setSpan(RelativeSizeSpan(0.7f), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        binding.etPhoneNumber.hint = spannableString
    }

    /**
     * Each countdown value sets an absolute zoom of 2 plus the value and animates the bar from its
     * current progress to the value times 30 over 500 ms; e.g. value 2 gives zoom 4 and a target
     * of 60.
     */
    private fun zoom(level: Long): Unit {
        this.googleMap?.moveCamera(CameraUpdateFactory.zoomTo(2.0f + level))
        val  progressAnimation: ObjectAnimator = ObjectAnimator.ofInt(
          binding.progress,
          "progress",
          binding.progress.getProgress(),
          (level * 30).toInt()
        ).setDuration(500L)
        progressAnimation.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(it: ValueAnimator) {
                this@PhoneNumberFragment.onProgressUpdate(it)
            }
        })
        progressAnimation.start()
    }

    /**
     * Changes the searching text when the animated progress equals exactly 60, which an animation
     * ending at 60 (countdown value 2) reaches on its last frame.
     */
    private fun onProgressUpdate(animation: ValueAnimator): Unit {
        val  value: Int = animation.animatedValue as Int
        if (value == 60) {
            binding.tvSearching.text = this.getString(R.string.searching_update)
        }
    }

    /**
     * Called on every onStart. Streams that touch views are moved to the main thread; the rest are
     * subscribed with no handlers, so their values are dropped here and they run only for what the
     * presenter does upstream.
     */
    private fun subscribeToViewModel(): Unit {
        viewModel.submitTrigger.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
              onNext = object : Function1<Unit, Unit> {
                  override fun invoke(it: Unit) {
                     this@PhoneNumberFragment.showLoading()
                  }
              }
            )
            .addTo(disposables)
        viewModel.phoneNumberInput.subscribeBy()
            .addTo(disposables)
        viewModel.numberObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
              onNext = object : Function1<PhoneNumber, Unit> {
                  override fun invoke(it: PhoneNumber) {
                     this@PhoneNumberFragment.displayNumber(it)
                  }
              }
            )
            .addTo(disposables)
        viewModel.retryTrigger.subscribeBy()
            .addTo(disposables)
        viewModel.resumeTrigger.subscribeBy()
            .addTo(disposables)
        viewModel.restartTrigger.subscribeBy()
            .addTo(disposables)
        viewModel.countdownTrigger.subscribeBy()
            .addTo(disposables)
        viewModel.countdownObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = object : Function1<Long, Unit> {
                override fun invoke(it: Long) {
                    this@PhoneNumberFragment.zoom(it)
                }
            })
            .addTo(disposables)
        viewModel.trialFeatureObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = object : Function1<TrackerError, Unit> {
                override fun invoke(it: TrackerError) {
                    this@PhoneNumberFragment.handleError(it)
                }
            })
            .addTo(disposables)
        viewModel.onboardingTrigger.subscribeBy()
            .addTo(disposables)
    }

    /**
     * Returns early when the fragment has no view, since binding is read below.
     */
    override fun onMapReady(map: GoogleMap): Unit {
        if (view == null) return
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        binding.viewMap.setupInsetsListener(
          object : Function4<View, WindowInsetsCompat, Rect, Rect, WindowInsetsCompat> {
              override fun invoke(
                  view: View,
                  insets: WindowInsetsCompat,
                  initialPadding: Rect,
                  initialMargin: Rect
              ): WindowInsetsCompat {
                // From API 30 the system bar inset is read regardless of the bars' visibility
                val  bottom: Int = if (Build.VERSION.SDK_INT >= 30) {
                    binding.viewMap.rootWindowInsets
                      .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars()).bottom
                } else {
                    insets.systemWindowInsetBottom
                }
                // Only bottom padding is set, so the map's controls and logo sit above the system
                // bar area.
                map.setPadding(0, 0, 0, bottom)
                return insets
              }
          })
        // Turns off the toolbar the map shows when a marker is tapped.
        map.uiSettings.isMapToolbarEnabled = false
        // Stored only after styling; from here on moveMapToCountry and zoom take effect.
        googleMap = map
        // Fades topDivider to 0.75 alpha over 3 s with an accelerating curve, then
        // hideMapOverlayAfterFade makes it invisible.
        binding.topDivider.animate()
          .alpha(0.75f)
          .setDuration(3000L)
          .setInterpolator(AccelerateInterpolator())
          .withEndAction { this@PhoneNumberFragment.hideMapOverlayAfterFade() }
          .start()
    }

    /**
     * Gets the factory from the injected fragment component; a ViewModelProvider scoped to this
     * fragment returns the same presenter across configuration changes.
     */
    override fun onAttach(context: Context): Unit {
        super.onAttach(context)
        val  viewModelComponent: ViewModelComponent2 =
          Injector.getFragmentComponent(this, ViewModelComponent2::class.java)
        viewModel = ViewModelProvider(this, viewModelComponent.viewModelFactory).get(PhoneNumberPresenter::class.java)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit {
        // The MapView must receive onCreate before getMapAsync; the rest of its lifecycle is
        // forwarded in the overrides below.
        binding.viewMap.onCreate(savedInstanceState)
        binding.viewMap.getMapAsync(this)
        // Hands the presenter a stream of text-change events from the phone field.
        viewModel.bindInput(binding.etPhoneNumber.textChangeEvents())
        // requireArguments throws if the fragment has no arguments; newInstance writes the key
        // read here, and a missing key yields null.
        val  arguments: Bundle = requireArguments()
        val  trialFeature: TrialFeature? =
          arguments.getSerializable("arg_onboarding_trial_feature") as TrialFeature?
        viewModel.trialFeatureEvents.accept(trialFeature)
        // The window pans instead of resizing when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // The top inset pushes tvSkip down, and the bottom insets lift btnFind and the loading
        // card.
        binding.tvSkip.applyTopMarginInset()
        binding.btnFind.applyBottomMarginInset()
        binding.cvLoadingContainer.applyBottomMarginInset()
        this.setupViews()
        this.setupClickListeners()
    }

    public override fun onDestroyView(): Unit {
        // The map view is destroyed while the binding is still present.
        binding.viewMap.onDestroy()
        super.onDestroyView()
    }

    /**
     * Uses bindingOrNull because this callback can arrive while no view exists.
     */
    public override fun onLowMemory(): Unit {
        super.onLowMemory()
        bindingOrNull?.viewMap?.onLowMemory()
    }

    public override fun onPause(): Unit {
        super.onPause()
        binding.viewMap.onPause()
    }

    public override fun onResume(): Unit {
        super.onResume()
        binding.viewMap.onResume()
    }

    public override fun onSaveInstanceState(outState: Bundle): Unit {
        super.onSaveInstanceState(outState)
        // Uses bindingOrNull because the state can be saved after the view is gone.
        bindingOrNull?.viewMap?.onSaveInstanceState(outState)
    }

    /**
     * Each start resubscribes, so the new subscriptions join disposables after disposeOnStop has
     * been set up for this view lifecycle.
     */
    public override fun onStart(): Unit {
        super.onStart()
        binding.viewMap.onStart()
        disposables.disposeOnStop(viewLifecycleOwner)
        this.subscribeToViewModel()
    }

    public override fun onStop(): Unit {
        super.onStop()
        binding.viewMap.onStop()
    }

    public companion object {
        /**
         * The argument key must match the one read in onViewCreated.
         */
        public fun newInstance(feature: TrialFeature): Fragment {
            return PhoneNumberFragment().apply {
                arguments = bundleOf(
                  "arg_onboarding_trial_feature" to feature
                )
            }
        }
    }
}
