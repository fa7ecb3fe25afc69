/*
 * Turns a submitted home name into navigation to a place-details screen for a home place, and
 * closes the screen when a tutorial result arrives. Names enter through submitHomeName and pass a
 * network check. The places feature settings are then loaded and combined with the name into a
 * navigation argument, which becomes the router's new root screen. A network failure is mapped and
 * pushed to placeObservable for the view. homeNameFlow and tutorialFlow do nothing until
 * subscribed, and events sent to the relays while no one is subscribed are dropped.
 */
package app.map3

import app.analytics4.ScreenName
import app.common.NetworkSyncAction
import app.belrirel.TutorialStep
import app.error2.ErrorMapper
import app.error2.MappedError
import app.flow.FlowNavigator
import app.groups.model.PlaceType
import app.map.analytics.MapAnalytics
import app.navigation.ContactsSource
import app.mvi.BaseViewModel
import app.promo8.PromoFeatureRepository
import app.tutorial2.TutorialAction
import com.dradario.familytracker.util.promo.feature.PlacesFeature
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import navigation2.PlaceDetailsNavigationArgument

class HomePlacesPresenter(
    private val router: FlowNavigator,
    private val mapNavigationProvider: ContactsSource,
    private val ensureNetworkConnection: NetworkSyncAction,
    private val errorHandler: ErrorMapper,
    private val remoteConfig: PromoFeatureRepository,
    private val mapAnalytics: MapAnalytics,
) : BaseViewModel() {

    private val homeNameSubject = PublishRelay.create<String>()
    private val tutorialSubject = PublishRelay.create<Unit>()
    private val placeSubject = PublishRelay.create<MappedError>()
    /**
     * Emits mapped errors from the network check only, on the main thread; a failure while loading
     * the feature settings does not reach it.
     */
    val placeObservable = placeSubject.observeOn(AndroidSchedulers.mainThread())

    /**
     * Builds the argument from the loaded settings, switches to the main thread before replacing
     * the router's root screen, then maps the result to Unit.
     */
    private fun observePlaceSave(homeName: String): Single<Unit> =
        remoteConfig.getPlacesFeature()
            .flatMap { feature ->
                Single
                    .fromCallable { createPlaceModel(homeName, feature) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { router.newRootScreen(mapNavigationProvider.placeDetailsScreen(it)) }
                    .map { }
            }

    /**
     * Runs after the relays above exist, so the listener can feed tutorialSubject; homeNameFlow
     * and tutorialFlow are assigned after it, in declaration order.
     */
    init {
        registerTutorialAction()
    }

    private fun registerTutorialAction() {
        router.setResultListener(TutorialAction.ADD_TUTORIAL_PLACE) {
            tutorialSubject.accept(Unit)
        }
    }

    private fun createHomeNameStream(): Observable<Unit> {
        return homeNameSubject
            .throttleFirst(1L, TimeUnit.SECONDS)
            .flatMap { homeName ->
                ensureNetworkConnection()
                    .doOnError { placeSubject.accept(errorHandler.mapError(it)) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .andThen(observePlaceSave(homeName))
                    .toObservable()
            }
            .retry()
    }

    val homeNameFlow = createHomeNameStream()

    /**
     * Each tutorial result calls router.exit on the main thread, but only while tutorialFlow is
     * subscribed.
     */
    private fun createTutorialStream() = tutorialSubject
        .observeOn(AndroidSchedulers.mainThread())
        .map { router.exit() }

    val tutorialFlow = createTutorialStream()

    private fun createPlaceModel(
        homeName: String,
        feature: PlacesFeature,
    ) = PlaceDetailsNavigationArgument(
        predictionsMinLength = feature.predictionsMinLength,
        predictionsDebounceMs = feature.predictionDelayMs,
        circleGeocodeDebounceMs = feature.circleGeocodeDelayMs,
        placeName = homeName,
        placeType = PlaceType.HOME.label,
        placement = ScreenName.Tutorial,
    )

    fun submitHomeName(homeName: String) {
        homeNameSubject.accept(homeName)
    }

    /**
     * Only logs the Outro tutorial step and does no navigation itself.
     */
    fun onSkipClicked() {
        mapAnalytics.showTutorial(TutorialStep.Outro)
    }

    /**
     * Leaves the current screen, then sends the skip result to whatever listener is registered for
     * that key.
     */
    fun onSkipAddTutorial() {
        router.exit()
        router.sendResult(TutorialAction.SKIP_ADD_TUTORIAL_PLACE)
    }
}
