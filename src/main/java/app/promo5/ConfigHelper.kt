/*
 * Bridges the app's lifecycle and events to a promo controller and a features provider, both built
 * from the latest config load result. Each result from `configManager.configLoads()` goes into a
 * behavior subject, and lazy pipelines derive modules from it on demand. Events wait until two
 * things are present: the readiness signal from `eventsLatch` and a controller built from a loaded
 * config. Loading starts in one of two ways, depending on the load mode: at once in the
 * constructor, or on the first activity created.
 */
package app.promo5

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.analytics.Analytics
import app.appstate.AppStateObservable
import app.lifecycle.ConfigStatus
import app.campaign.CampaignModule
import app.campaign.FeaturesModule
import app.campaign.InAppModule
import app.campaign.InAppsResult
import app.controller.PromoController
import app.config.FeaturesProvider
import app.holder.FeaturesHolder
import app.holder.FeaturesSubject
import app.purchases.FeatureFlag
import app.loader.ConfigLoadResult
import remoteconfig.ConfigManager
import app.modules.AbstractModule
import app.activity.ResultListenerAdapter as ActivityLifecycleCallbacksAdapter
import promo.core.AppState
import promo.core.DefaultEvents
import promo.core.PromoEvent
import promo.flow.PromoActionHandler
import promo.json.ConfigParseException
import app.segment.Segment
import com.dradario.custompromos.promos.promo.PromoType

class ConfigHelper(
    private val configManager: ConfigManager,
    eventsLatch: io.reactivex.Completable
) : PromoController {

    private val application = configManager.params().context as Application

    private val logger = configManager.logger()

    /**
     * Holds the latest features provider and backs `featuresHolder`, so readers get the current
     * provider as soon as they subscribe.
     */
    private val featuresProviderSubject = io.reactivex.subjects.BehaviorSubject.create<FeaturesProvider>()
    /**
     * Replays the latest load result to every pipeline. This lets pipelines subscribed after
     * `start()` still see a load that has already happened.
     */
    private val configLoadResultSubject = io.reactivex.subjects.BehaviorSubject.create<ConfigLoadResult>()
    /**
     * Gets `true` when `eventsLatch` completes, or an error if it fails. Events are gated on this
     * value through `zippedPromoController`.
     */
    private val configReadySubject = io.reactivex.subjects.BehaviorSubject.create<Boolean>()

    private val featuresHolder: FeaturesHolder
    private val analytics: Analytics

    /**
     * Replaced on each CREATED lifecycle event and disposed on each DESTROYED one.
     */
    private var subscription: io.reactivex.disposables.CompositeDisposable? = null
    private var appStateSubscription: io.reactivex.disposables.Disposable? = null
    private var userSegmentsSubscription: io.reactivex.disposables.Disposable? = null
    init {
        this.featuresHolder = FeaturesSubject(featuresProviderSubject)
        analytics = Analytics(configManager.params().analyticsTracker())

        subscribeToConfigState(configManager)

        eventsLatch.subscribe(
            io.reactivex.functions.Action { configReadySubject.onNext(true) },
            io.reactivex.functions.Consumer(configReadySubject::onError)
        )

        // IMMEDIATELY starts loading inside this constructor. ON_NEXT_ACTIVITY_CREATED defers
        // loading to the first activity. Any other mode never calls `start()` here.
        when (configManager.loadMode()) {
            ConfigLoadMode.IMMEDIATELY -> start()
            ConfigLoadMode.ON_NEXT_ACTIVITY_CREATED -> application.registerActivityLifecycleCallbacks(ActivityCallbacks())
            else -> {
            }
        }

        // The first emitted state is skipped; only later changes produce events
        val appStateProvider = AppStateObservable.create(application, logger).skip(1L)
        observeAppState(appStateProvider)

        // Safe to subscribe after `start()` may already have run, because
        // `configLoadResultSubject` replays the latest result.
        featuresProviderObservable()
            .subscribe(featuresProviderSubject)

        featuresHolder.register(configManager.features())
    }

    private fun subscribeToConfigState(manager: ConfigManager) {
        manager.params().lifecycleEvents().subscribe { event ->
            when (event.state) {
                ConfigStatus.ActivityState.CREATED -> {
                    logger.info(TAG, "fromLibrary new subscription")
                    subscription = io.reactivex.disposables.CompositeDisposable()
                }
                ConfigStatus.ActivityState.DESTROYED -> {
                    logger.info(TAG, "release subscription")
                    subscription?.dispose()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Runs the action on the first controller built from the current load result. An exception
     * thrown by the action is printed rather than passed on. A failure to get a controller is
     * logged with the `log` label.
     */
    private fun handlePromoAction(log: String, actionWithController: io.reactivex.functions.Consumer<PromoController>) {
        promoControllerObservable()
                .firstElement()
                .subscribe(
                    { promoController ->
                        try {
                            actionWithController.accept(promoController)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    },
                    { t ->
                        logger.error(TAG, "Can't get PromoController when trying to handle $log")
                        logger.logException(TAG, t)
                    }
                )
    }

    private fun featuresProviderObservable(): io.reactivex.Observable<FeaturesProvider> {
        // Load or parse errors for one result are logged and replaced with an empty stream. The
        // outer stream, and so `featuresProviderSubject`, stays alive for later loads.
        val observable = configLoadResultSubject.flatMap { configLoadResult ->
            loadConfigStep(FeaturesModule::class.java).apply(configLoadResult)
                .doOnError { t -> logger.error(TAG, "FeaturesProvider load failed : $t") }
                .onErrorResumeNext(io.reactivex.Observable.empty<FeaturesProvider>())
        }
            .doOnNext { featuresProvider ->
                logger.info(TAG, "FeaturesProvider received : $featuresProvider")
            }
        return observable
    }

    // Loads the module's result once the config is loaded, otherwise yields a broken-pipe error
    private fun <T> loadConfigStep(clazz: Class<out AbstractModule<*, T, *>>): io.reactivex.functions.Function<ConfigLoadResult, io.reactivex.Observable<T>> {
        // Used with `flatMap`, so each load result yields at most one module value, or one error.
        return io.reactivex.functions.Function { configLoadResult ->
            if (configLoadResult.isLoaded()) {
                try {
                    io.reactivex.Observable.just(configManager.module(clazz))
                } catch (e: ConfigParseException) {
                    // A parse failure becomes a stream error instead of a thrown exception, so
                    // subscribers' error handlers receive it.
                    io.reactivex.Observable.error<T>(e)
                }
            } else {
                errorObservable<T>()
            }
        }
    }

    private fun promoControllerObservable(): io.reactivex.Observable<PromoController> {
        val observable = configLoadResultSubject.flatMap(loadConfigStep(CampaignModule::class.java))
            .doOnNext { promoController ->
                logger.info(TAG, "PromoController received : $promoController")
            }
        return observable
    }

    /**
     * `zip` pairs the first readiness value with the first controller, and `take(1)` ends the
     * stream after that pair. If the latch failed, or the current config is not loaded,
     * subscribers get an error instead.
     */
    private fun zippedPromoController(): io.reactivex.Observable<PromoController> {
        val observable = io.reactivex.Observable.zip(
            configReadySubject,
            promoControllerObservable()
        ) { ready, promoController -> promoController }.take(1)
        return observable
    }

    /**
     * Pushes each load result to all pipelines and then starts segment analytics for it. Errors
     * and completion from `configLoads()` are only logged.
     */
    private fun subscribeToConfigLoads() {
        configManager.configLoads().subscribe(
            { configLoadResult ->
                logger.info(TAG, "onNext manager : $configManager")
                // Drops the previous segment reporting before the new result is published, so
                // segments from the old controller are not reported against the new source.
                userSegmentsSubscription?.dispose()
                configLoadResultSubject.onNext(configLoadResult)
                sendUserSegments(configLoadResult)
            },
            { t -> logger.error(TAG, "onError $t") },
            { logger.info(TAG, "onCompleted") }
        )
    }

    private fun <T> errorObservable(): io.reactivex.Observable<T> {
        return io.reactivex.Observable.error<T>(IllegalStateException("ModulesPipe broken, see logs for details"))
    }

    /**
     * Reports segments tagged with the source of this specific load result. The previous reporting
     * subscription is replaced.
     */
    private fun sendUserSegments(configLoadResult: ConfigLoadResult) {
        userSegmentsSubscription?.dispose()
        userSegmentsSubscription = userSegmentsObservable().subscribe(
            { userSegments ->
                val source = configLoadResult.source()
                analytics.trackUserSegments(source, userSegments)
            },
            { logger.error(TAG, "Failed to send user segments analytics") }
        )
    }

    /**
     * Only one app-state binding is live at a time, because a new call disposes the previous one.
     */
    fun bindAppState(appStateListener: io.reactivex.Observable<AppState>, action: io.reactivex.functions.Consumer<AppState>) {
        appStateSubscription?.dispose()
        appStateSubscription = appStateListener.subscribe(action)
    }

    /**
     * Maps each foreground or background transition to its default event and routes it through
     * `onEvent`.
     */
    fun observeAppState(appStateProvider: io.reactivex.Observable<AppState>) {
        bindAppState(appStateProvider) { appState ->
            val defaultEvent: DefaultEvents = when (appState) {
                AppState.FOREGROUND -> DefaultEvents.OnEnterForeground
                AppState.BACKGROUND -> DefaultEvents.OnEnterBackground
            }
            onEvent(defaultEvent.obtain())
        }
    }

    /**
     * Waits for readiness and a loaded controller before forwarding. A failure is logged and the
     * call is dropped.
     */
    override fun onDayEvent(daysSinceLastAppReset: Int) {
        zippedPromoController().subscribe(
            { promoController -> promoController.onDayEvent(daysSinceLastAppReset) },
            { t ->
                logger.error(TAG, "Error occurred when trying to handle onDayEvent. Error: $t")
            }
        )
    }

    /**
     * Switches to the segment stream of each controller built from a load result.
     */
    override fun userSegmentsObservable(): io.reactivex.Observable<List<Segment>> {
        val observable = promoControllerObservable().flatMap { promoController -> promoController.userSegmentsObservable() }
        return observable
    }

    /**
     * Each call makes its own one-shot subscription. An event sent before the config is ready is
     * held until then, and is dropped with a log if the pipeline fails.
     */
    override fun onEvent(event: PromoEvent) {
        zippedPromoController().subscribe(
            { promoController -> promoController.onEvent(event) },
            { t ->
                logger.error(TAG, "Error occurred when trying to handle event. Error: $t")
            }
        )
    }

    /**
     * Runs on the first controller available, without waiting for the readiness signal.
     */
    override fun registerPromoInterceptor(promoType: PromoType, interceptor: PromoActionHandler) {
        handlePromoAction("registerPromoInterceptor") { controller ->
            controller.registerPromoInterceptor(promoType, interceptor)
        }
    }

    private inner class ActivityCallbacks : ActivityLifecycleCallbacksAdapter() {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Unregisters before starting, so only the first activity created triggers `start()`.
            application.unregisterActivityLifecycleCallbacks(this)
            start()
        }

    }

    /**
     * Records the launch and refreshes the tracker before reading the day count. It then starts
     * listening for loads and queues the launch and day events.
     */
    fun start() {
        val launchTracker = configManager.params().launchTracker()
        launchTracker.onLaunch()
        launchTracker.refresh()

        subscribeToConfigLoads()

        val event = DefaultEvents.OnLaunch.obtain()
        onEvent(event)
        onDayEvent(launchTracker.daysSinceLastAppReset())
    }

    /**
     * Blocks the calling thread until a load result yields an in-app module, and throws if that
     * stream errors.
     */
    val userSegments: List<FeatureFlag>
        get() = moduleObservable().blockingFirst().inApps

    private fun moduleObservable(): io.reactivex.Observable<InAppsResult> {
        return configLoadResultSubject.flatMap(loadConfigStep(InAppModule::class.java))
    }

    val readyObservable: io.reactivex.Observable<Boolean>
        get() {
            // Emits whether the latest load result is loaded. `hide()` keeps callers from reaching
            // the subject itself.
            val observable = configLoadResultSubject.map(ConfigLoadResult::isLoaded).hide()
            return observable
        }

    /**
     * Errors if the config is not loaded, if the module fails to parse, or if `parseFeature`
     * returns null for the name.
     */
    fun <T> getFeature(name: String, clazz: Class<T>): io.reactivex.Observable<T> {
        val observable = configLoadResultSubject.flatMap(loadConfigStep(FeaturesModule::class.java)).flatMap { featuresProvider ->
            val feature = featuresProvider.parseFeature(name, clazz)
            if (feature != null) {
                io.reactivex.Observable.just(feature)
            } else {
                io.reactivex.Observable.error<T>(IllegalStateException("Failed to parse feature with name '$name'"))
            }
        }
        return observable
    }

    companion object {

        private const val TAG = "ConfigHelper"

    }
}
