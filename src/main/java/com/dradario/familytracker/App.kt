package com.dradario.familytracker

import android.app.Application
import analytics.events.AnalyticsEventForwarder
import app.analytics2.EventLogger
import app.component.AppComponentHolder
import app.component.ComponentHolder
import app.component.DaggerAppComponent
import app.component.ServiceLocator
import app.component.appComponent
import app.consent.impl.ConsentManagerImpl
import app.di4.AnalyticsModule
import app.di4.AppModule2
import app.identity.SharedIdManager
import app.push3.PushEventHandler
import firebase.FirebaseInitializer
import logger.SubsAnalyticsEventLoggerProvider
import logging.PushEventLogger
import welvezo.RxErrorHandler

/**
 * Builds the application's object graph before any activity, service or receiver runs, and hands
 * it to the holders that the rest of the app reads it from.
 */
class App : Application(), SubsAnalyticsEventLoggerProvider {

    /**
     * Subscription-state pushes are logged through the app's analyst. It is resolved on first use,
     * so the graph exists by then.
     */
    override val eventLogger: EventLogger by lazy { AnalyticsEventForwarder(appComponent.analyst) }

    override fun onCreate() {
        super.onCreate()
        // Firebase's init provider has started it already where the platform runs providers first.
        FirebaseInitializer.initialize(this)
        RxErrorHandler.install()
        SharedIdManager.init(this)

        val component = DaggerAppComponent.builder()
            .app(this)
            .analyticsModule(AnalyticsModule)
            .appModule(AppModule2(this, ConsentManagerImpl(this)))
            .build()
        // The holders must be set before ServiceLocator: its lazy references read ComponentHolder.
        AppComponentHolder.init(component)
        ComponentHolder.setup(component)
        ServiceLocator.initialize(this)
        // A cancellation push schedules the "subscription ended" notification and is logged as a subscription-state push.
        PushEventHandler.setListeners(component.storageProvider, PushEventLogger { type, params -> eventLogger.logEvent(type, params) })
    }
}
