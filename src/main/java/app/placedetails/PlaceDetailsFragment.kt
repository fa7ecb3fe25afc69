/*
 * Hosts a map-based place editor: the user picks a location by panning a map, typing an address
 * with suggestions, and setting a radius on a slider, then saves or removes the place. The
 * fragment forwards user input into relays and subjects on PlacesMapViewModel and renders that
 * view model's observables back onto the map, the form and the suggestion list. Two flags steer
 * the flow: acceptAddressInput decides whether address edits become prediction queries, and
 * isInitialCameraMove decides whether a camera stop re-geocodes the address. Every calculation
 * that needs the map turns into a no-op until onMapReady has stored it.
 */
package app.placedetails

import adapters.DelegatingAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import fragment.BaseBindingFragment
import places.radius.PlaceRadiusListener
import app.error2.MappedError as TrackerError
import app.place.Address2 as Address
import app.place.DetailsInitialState
import app.place.DetailsCurrentScreenState as PlaceDetails
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import common.R as CommonR
import viewbinding.PlaceDetailsBinding
import prediction.ui.AddressDelegate
import prediction.ui.PlaceHeaderDelegate
import di.lifecycle.Injector
import view.applyBottomMarginInset
import view.applyTopMarginInset
import view.fadeIn
import view.fadeOut
import view.getColorCompat
import view.hideKeyboard
import extensions.prepareSpannableText
import view.applySpansToSubstring
import extensions.setupDismiss
import view.styleSnackbar
import app.places.map.findZoomForCap
import app.places.map.metersPerPixel
import map.util.toPlaceIcon
import app.di.PlacesEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import navigation2.PlaceDetailsNavigationArgument
import places.R
import app.util.addTo
import app.places.PlacesMapViewModel

class PlaceDetailsFragment : BaseBindingFragment<PlaceDetailsBinding>(),
    OnMapReadyCallback {

    /**
     * The first delegate reports a tapped suggestion's name to onPlacePredictionClicked;
     * PlaceHeaderDelegate renders the other row type in the list.
     */
    private val predictionAdapter = DelegatingAdapter(
        AddressDelegate(::onPlacePredictionClicked),
        PlaceHeaderDelegate(),
    )

    private lateinit var viewModel: PlacesMapViewModel
    private lateinit var updateRadiusCallback: PlaceRadiusListener
    private lateinit var distanceHelper: RadiusSlider

    private var map: GoogleMap? = null
    /**
     * Gates onAddressTextChanged: only text typed while this is true becomes a prediction query,
     * so text the code writes into the field itself is not sent as a search.
     */
    private var acceptAddressInput = false

    private val disposables = CompositeDisposable()

    /**
     * True until the first camera-idle event, and set back to true after each geocoded camera
     * move, so one camera stop can keep the address already in the field.
     */
    private var isInitialCameraMove = true

    /**
     * Reads the Serializable stored under the same key that createArgs writes, and falls back to a
     * built-in default argument when the bundle or the entry is missing.
     */
    private val initialArgs: PlaceDetailsNavigationArgument
        get() = arguments
            ?.getSerializable("arg_place_initial_state") as PlaceDetailsNavigationArgument?
            ?: PlaceDetailsNavigationArgument(3, 2000L, 1000L)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PlaceDetailsBinding =
        PlaceDetailsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be created before setupViews, because setupSlider and setupRadiusSlider read its
        // labels and conversions at once.
        distanceHelper = RadiusSlider()

        val args = initialArgs
        // The argument is handed to the factory before ViewModelProvider asks it for an instance,
        // so a newly created view model gets the navigation state.
        val factory = Injector
            .getFragmentComponent(this, PlacesEntryPoint::class.java)
            .viewModelFactory()
            .apply { setArgument(args) }

        viewModel = ViewModelProvider(this, factory).get(PlacesMapViewModel::class.java)

        // Runs before bindViewModel, so updateRadiusCallback is initialised before zoomObservable
        // can call updateRadiusState.
        setupViews(savedInstanceState, args)
        bindViewModel()
        setupClickListeners()

        // Fired only after bindViewModel has subscribed every observable.
        viewModel.loadingListener.accept(Unit)
    }

    override fun onMapReady(map: GoogleMap) {
        // Stored before the view model is told, so any emission that follows already finds a
        // non-null map in the render methods.
        this.map = map
        viewModel.mapReadyConsumer.accept(Unit)
        setupMap(map)
    }

    override fun onBackPressed() {
        viewModel.onBack()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses bindingOrNull because the system can save state after the view is gone.
        bindingOrNull?.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        bindingOrNull?.mapView?.onDestroy()
        // clear, not dispose, keeps the CompositeDisposable usable, so the next onViewCreated can
        // add new subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    private fun bindViewModel() {
        viewModel.locationObservable
            .subscribeBy(onNext = ::renderInitialLocation)
            .addTo(disposables)

        viewModel.detailsObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderInitialState)
            .addTo(disposables)

        // Enables Save only while both fields hold non-blank text; the same stream also feeds
        // address edits into onAddressTextChanged.
        observeFormValid()
            .subscribeBy { isValid ->
                binding.btnSave.isEnabled = isValid
            }
            .addTo(disposables)

        // Address input only triggers predictions once the field has been focused.
        binding.etAddress.focusChanges()
            .filter { it }
            .subscribeBy { hasFocus ->
                acceptAddressInput = hasFocus
            }
            .addTo(disposables)

        viewModel.userLocationObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderInitialLocation)
            .addTo(disposables)

        viewModel.mapTypeObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { mapType ->
                map?.mapType = mapType
            }
            .addTo(disposables)

        viewModel.mapLockedObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { isLocked ->
                map?.uiSettings?.isTiltGesturesEnabled = !isLocked
            }
            .addTo(disposables)

        // An empty subscription, so the save and remove pipelines run even though the fragment
        // renders nothing from them.
        viewModel.saveObservable
            .subscribeBy()
            .addTo(disposables)

        viewModel.errorObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::handleError)
            .addTo(disposables)

        viewModel.zoomObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::updateRadiusState)
            .addTo(disposables)

        viewModel.geocodedAddressNameObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderGeocodedAddressName)
            .addTo(disposables)

        viewModel.predictionsObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderPredictions)
            .addTo(disposables)

        viewModel.geocodedLocationObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderGeocodedLocation)
            .addTo(disposables)

        viewModel.addressLoadingObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::renderAddressLoading)
            .addTo(disposables)

        viewModel.cameraPositionObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::animateToPosition)
            .addTo(disposables)

        viewModel.removeObservable
            .subscribeBy()
            .addTo(disposables)
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener { onBackClick(it) }
        binding.btnSave.setOnClickListener { onSaveClick(it) }
        binding.btnCenter.setOnClickListener { onCurrentLocationClick(it) }
        binding.btnRemove.setOnClickListener { onRemoveClick(it) }
    }

    private fun onPlacePredictionClicked(addressName: String) {
        acceptAddressInput = false
        binding.etAddress.clearFocus()
        setPredictionsVisible(false)
        predictionAdapter.setItems(emptyList())
        binding.etAddress.setText(addressName)
        // Moves the cursor to the end of the new text; an empty field gives position 0.
        binding.etAddress.setSelection(binding.etAddress.text?.length ?: 0)
        binding.etAddress.hideKeyboard()
        // acceptAddressInput was cleared first, so the setText above does not also send the chosen
        // name as a new prediction query.
        viewModel.addressSubject.accept(addressName)
    }

    private fun handleError(error: TrackerError) {
        // The error is reported as handled before the snackbar appears; Retry then asks for a new
        // attempt through errorSubject.
        viewModel.onErrorHandled(error.throwable)

        Snackbar.make(binding.containerDetails, getString(error.messageRes), Snackbar.LENGTH_LONG)
            .apply {
                styleSnackbar(resources, binding.containerBottom)
                setAction(CommonR.string.retry) {
                    viewModel.errorSubject.accept(Unit)
                }
                show()
            }
    }

    private fun renderAddressLoading(isLoading: Boolean) {
        binding.progressAddress.isVisible = isLoading
    }

    /**
     * Saves the flag, turns it off while the text is written, then restores it, so a geocoded name
     * such as a street address fills the field without going back out as a search query.
     */
    private fun renderGeocodedAddressName(text: String) {
        val accept = acceptAddressInput
        acceptAddressInput = false
        binding.etAddress.setText(text)
        acceptAddressInput = accept
    }

    private fun onAddressTextChanged(editable: Editable?) {
        if (!acceptAddressInput) return
        val input = editable?.toString()
        // A blank input such as "   " sends no query and hides the suggestion list instead.
        if (!input.isNullOrBlank()) {
            viewModel.querySubject.accept(input)
        } else {
            setPredictionsVisible(false)
        }
    }

    private fun onBackClick(view: View) {
        requireActivity().hideKeyboard()
        viewModel.onBack()
    }

    private fun onSaveClick(view: View) {
        requireActivity().hideKeyboard()
        // The draft is read from the current field text, the camera target and the slider position
        // at the moment of the click.
        viewModel.saveSubject.accept(createPlaceDraft())
    }

    private fun onCurrentLocationClick(view: View) {
        viewModel.currentLocationClick.accept(Unit)
        // The button fades out after a recenter request and comes back only through the
        // camera-move listener in setupZoomListener.
        binding.btnCenter.fadeOut()
    }

    private fun onRemoveClick(view: View) {
        // The view model is told first, and the dialog's confirm button then emits discardSubject;
        // cancelling only closes the dialog.
        viewModel.onRemovePlace()
        showDiscardDialog()
    }

    private fun createPlaceDraft(): PlaceDetails {
        return PlaceDetails(
            name = binding.etName.text.toString().trim(),
            address = binding.etAddress.text.toString().trim(),
            latitude = currentLatitude(),
            longitude = currentLongitude(),
            radius = distanceHelper.toRawValue(binding.radiusSlider.position)
        )
    }

    private fun renderInitialState(state: DetailsInitialState) {
        // A saved place keeps its stored radius; a new one starts at distanceHelper's default.
        val initialRadius = if (state.existedPlace) {
            state.placeRadius
        } else {
            distanceHelper.radiusDefault
        }

        // Remove is offered only for a state that carries an id.
        binding.btnRemove.isVisible = state.id != null

        state.placeName?.let { placeName ->
            binding.etName.setText(placeName)
        }

        state.placeAddress?.let { address ->
            binding.etAddress.setText(address)
        }

        // The radius goes onto the slider in normalised form, while the label uses a stepped
        // value, so the slider and the text are derived separately from the same radius.
        binding.radiusSlider.position = distanceHelper.normalize(initialRadius)
        binding.iconImage.setImageResource(state.placeType.toPlaceIcon())
        setRadiusText(distanceHelper.snapToStep(initialRadius))

        // The end labels hide when the thumb is near them: at position 0.05 the start text hides,
        // at 0.95 the end text hides, and at 0.5 both show.
        binding.radiusSlider.isStartTextVisible = binding.radiusSlider.position > 0.1f
        binding.radiusSlider.isEndTextVisible = binding.radiusSlider.position < 0.9f

        // Does nothing if the map is not ready yet; otherwise it records the current camera target
        // and asks for its address.
        map?.cameraPosition?.target?.let { target ->
            viewModel.selectedLatLng = target
            viewModel.addressLatLngRelay.accept(target)
        }
    }

    private fun renderPredictions(predictions: List<Address>) {
        setPredictionsVisible(true)
        // A fixed UnknownAddress entry is prepended, so three predictions fill four rows.
        predictionAdapter.setItems(listOf(Address.UnknownAddress) + predictions)
    }

    private fun setupRadiusSlider() {
        updateRadiusCallback = PlaceRadiusListener(binding.placeRadius)
        // The callback returns early when the map is not ready; otherwise the value from
        // computeRadiusInMeters goes into radiusRelay, which drives zoomObservable and so
        // updateRadiusState.
        binding.placeRadius.setOnChangeZoomListener { increase, capSize, radius ->
            val googleMaps = map ?: return@setOnChangeZoomListener
            val zoom = computeRadiusInMeters(googleMaps, increase, capSize, radius)
            viewModel.radiusRelay.accept(zoom)
        }
    }

    private fun setupMap(map: GoogleMap) {
        // Padding by the top and bottom container heights keeps the camera target centred in the
        // map area left visible between the overlays.
        map.setPadding(0, binding.containerTop.height, 0, binding.containerBottom.height)
        setupCameraListener(map)
        setupZoomListener(map)

        with(map.uiSettings) {
            isZoomControlsEnabled = false
            isMyLocationButtonEnabled = false
            isCompassEnabled = false
            isRotateGesturesEnabled = false
            isTiltGesturesEnabled = false
        }
    }

    private fun setupSlider() {
        binding.tvArea.prepareSpannableText()

        val slider = binding.radiusSlider

        slider.setStartText(distanceHelper.minLabel)
        slider.setEndText(distanceHelper.maxLabel)

        // While dragging, the area text fades out and both end labels are shown; when the drag
        // ends, the labels follow the same 0.1/0.9 thresholds as renderInitialState.
        slider.setBeginTrackingListener {
            binding.tvArea.animate().alpha(0f).start()
            slider.isStartTextVisible = true
            slider.isEndTextVisible = true
        }

        slider.setEndTrackingListener { position ->
            binding.tvArea.animate().alpha(1f).start()
            slider.isStartTextVisible = position > 0.1f
            slider.isEndTextVisible = position < 0.9f

            setRadiusText(distanceHelper.applyCurve(position))
        }

        // Fires on every position change and keeps the bubble text and the radius overlay in step
        // with the thumb during the drag.
        slider.setPositionListener { position ->
            val radius = distanceHelper.applyCurve(position)
            val rawValue = distanceHelper.toRawValue(position)
            slider.setBubbleText(distanceHelper.formatRadius(radius))
            binding.placeRadius.setRadius(rawValue)
            binding.placeRadius.setTriggerSmallRadius(true)
        }
    }

    private fun observeFormValid(): Observable<Boolean> {
        val nameChanges = binding.etName.afterTextChangeEvents()
        val addressChanges = binding.etAddress.afterTextChangeEvents()
            .doOnNext { event -> onAddressTextChanged(event.editable) }

        // combineLatest emits only once both fields have emitted; with name "Home" and address "
        // " it yields false, and distinctUntilChanged drops repeats, so Save is not toggled on
        // every keystroke.
        return Observables.combineLatest(nameChanges, addressChanges) { name, address ->
            val isNameFilled = name.editable?.isNotBlank() ?: false
            val isAddressFilled = address.editable?.isNotBlank() ?: false
            isNameFilled && isAddressFilled
        }.distinctUntilChanged()
    }

    private fun animateToPosition(position: LatLng) {
        // Zoom 17 matches the level renderInitialLocation uses.
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 17f))
    }

    private fun setupZoomListener(map: GoogleMap) {
        // The center button reappears only on camera moves that are not API or developer
        // animations, only while it is still partly hidden (alpha below 1), and never on the first
        // move.
        map.setOnCameraMoveStartedListener { reason ->
            if (
                reason != GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION &&
                reason != GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION &&
                isButtonHidden() &&
                !isInitialCameraMove
            ) {
                binding.btnCenter.fadeIn()
            }
        }
    }

    private fun setupCameraListener(map: GoogleMap) {
        map.setOnCameraIdleListener {
            val zoom = map.cameraPosition.zoom
            val target = map.cameraPosition.target
            // The previous target is kept so that an idle event at an unchanged position does not
            // request geocoding again.
            val previousLatLng = viewModel.selectedLatLng
            viewModel.selectedLatLng = target

            // The first camera move keeps an address that is already filled in.
            if (isInitialCameraMove && !binding.etAddress.text.isNullOrEmpty()) {
                // Cleared on both paths, so only the first idle event can take this early return.
                isInitialCameraMove = false
                return@setOnCameraIdleListener
            }
            isInitialCameraMove = false

            binding.placeRadius.apply {
                // Meters per pixel depend on latitude and zoom, so the radius overlay is rescaled
                // after every camera stop.
                setMetersPerPx(metersPerPixel(requireContext(), target.latitude, zoom))
                setTriggerSmallRadius(false)
            }

            // LatLng equality compares coordinates, so only a real change in the target triggers a
            // reverse geocode.
            if (target != previousLatLng) {
                viewModel.addressLatLngRelay.accept(target)
            }
        }
    }

    private fun setupViews(savedInstanceState: Bundle?, args: PlaceDetailsNavigationArgument) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding.apply {
            containerTop.applyTopMarginInset()
            containerBottom.applyBottomMarginInset()
            // For a place without a name, the center button starts fully transparent and at zero
            // scale, and isButtonHidden treats it as hidden until a user gesture fades it in.
            if (args.placeName == null) {
                btnCenter.alpha = 0f
                btnCenter.scaleX = 0f
                btnCenter.scaleY = 0f
            }
            recyclerView.adapter = predictionAdapter
            recyclerView.layoutManager = LinearLayoutManager(context)
            // MapView has to receive onCreate before getMapAsync; the lifecycle overrides above
            // forward the other callbacks.
            mapView.onCreate(savedInstanceState)
            mapView.getMapAsync(this@PlaceDetailsFragment)

            etAddress.setupDismiss()
            etName.setupDismiss()

            setupRadiusSlider()
            setupSlider()
        }
    }

    private fun setRadiusText(placeRadius: Float) {
        val radiusAsString = distanceHelper.formatRadius(placeRadius)
        val text = getString(distanceHelper.unit, radiusAsString)
        val colorSpan = ForegroundColorSpan(getColorCompat(R.color.radius_highlight))
        val boldSpan = StyleSpan(Typeface.BOLD)

        // Only the number part of the unit string is coloured and made bold.
        binding.tvArea.applySpansToSubstring(text, radiusAsString, colorSpan, boldSpan)
    }

    private fun setPredictionsVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.recyclerView.isVisible = true
            // Invisible rather than gone, so the bottom container and the map keep their layout
            // space while the list covers them.
            binding.containerBottom.isInvisible = true
            binding.mapLayout.isInvisible = true
        } else {
            binding.recyclerView.isGone = true
            binding.containerBottom.isVisible = true
            binding.mapLayout.isVisible = true
        }
    }

    private fun showDiscardDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.remove_place_title))
            .setPositiveButton(R.string.remove_place_confirm) { _, _ ->
                viewModel.discardSubject.accept(Unit)
            }
            .setNegativeButton(R.string.remove_place_cancel) { dialog, _ ->
                dialog?.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Reads the zoom bounds, the current zoom and the latitude from the camera and passes them to
     * findZoomForCap; the result is what the slider callback pushes into radiusRelay.
     */
    private fun computeRadiusInMeters(
        map: GoogleMap,
        increase: Boolean,
        capSize: Float,
        radius: Float
    ): Float {
        val maxZoom = map.maxZoomLevel
        val minZoom = map.minZoomLevel
        val currentZoom = map.cameraPosition.zoom
        val latitude = map.cameraPosition.target.latitude

        return findZoomForCap(increase, latitude, currentZoom, maxZoom, minZoom, capSize, radius, requireContext())
    }

    private fun updateRadiusState(zoom: Float) {
        // Animates to the requested zoom and passes updateRadiusCallback as the animation's
        // completion callback.
        map?.animateCamera(CameraUpdateFactory.zoomTo(zoom), updateRadiusCallback)
    }

    private fun isButtonHidden(): Boolean =
        binding.btnCenter.alpha < 1f

    /**
     * Falls back to 0.0 when the map is not ready, and createPlaceDraft then uses that value.
     */
    private fun currentLatitude() = map?.cameraPosition?.target?.latitude ?: 0.0

    private fun currentLongitude() = map?.cameraPosition?.target?.longitude ?: 0.0

    private fun renderGeocodedLocation(latLng: LatLng) {
        map?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        // Set after the animation starts, so the idle event that follows it keeps a filled-in
        // address instead of geocoding it again.
        isInitialCameraMove = true
    }

    private fun renderInitialLocation(latLng: LatLng) {
        map?.apply {
            // Moves without animation and sets the overlay scale for zoom 17 right away, not
            // waiting for a camera-idle event to rescale it.
            moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            binding.placeRadius.apply {
                setMetersPerPx(metersPerPixel(requireContext(), latLng.latitude, 17f))
                setTriggerSmallRadius(false)
            }
        }
    }

    companion object {
        fun createArgs(navigationArgumentPlace: PlaceDetailsNavigationArgument): Fragment =
            PlaceDetailsFragment().apply {
                // The key must match the one initialArgs reads, or the fragment falls back to its
                // default argument.
                arguments = bundleOf("arg_place_initial_state" to navigationArgumentPlace)
            }
    }
}
