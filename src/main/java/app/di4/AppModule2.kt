/*
 * Provides objects bound to the App instance. The App itself is exposed as both Application and
 * Context, and the ConsentManager is passed in at construction and returned as is. The session
 * manager and promo gate are created once with the module and shared, while the remaining
 * providers build a new object on each call.
 */
package app.di4

import android.app.Application
import android.content.Context
import account.auth.AccountTokenProvider
import analytics.Analyst
import onboarding.ui.ActionSource
import app.auth4.AuthManager
import consent2.ConsentManager
import app.linking.ActionSourceImpl
import app.linking.AppLinkHandler
import premium.PremiumStorage
import app.flowcontrol.FlowControllerStorage
import app.promo7.PromoEventsGate
import app.push.PushNotificationsLogger
import app.push2.DeepLinkParser
import app.push5.PushOpenListener
import com.dradario.familytracker.App
import deeplink.unlock.UnlockLinkHandler
import session.UserSessionManager
import session.config.SessionConfig
import app.deeplink.LinkHandler as UnlockLinkSource
import analytics.events.AnalyticsEventForwarder as UnlockLinkAnalytics

/**
 * Constructing the module starts the session manager immediately, before any provider is called.
 */
class AppModule2(
    private val app: App,
    private val consentManager: ConsentManager,
) {
    // Created once with the module and handed out on every request
    private val userSessionManager =
        UserSessionManager(
            context = app,
            config = SessionConfig.Default
        ).apply { start() }

    /**
     * Built at construction and returned by provideRouter, so every caller gets this one gate.
     */
    private val promoEventsGate = PromoEventsGate(app)

    fun provideApplication(): Application = app

    fun provideAppStorage(context: Context): AuthManager {
        return AccountTokenProvider(context)
    }

    fun provideConsentManager(): ConsentManager {
        return consentManager
    }

    fun provideRouter(): PromoEventsGate {
        return promoEventsGate
    }

    fun provideSecureStorage(application: Application): ActionSource {
        return ActionSourceImpl(application)
    }

    /**
     * Unlike the session manager and promo gate, this returns a fresh FlowControllerStorage on
     * each call.
     */
    fun provideSessionTracker(): FlowControllerStorage {
        return FlowControllerStorage()
    }

    fun provideContext(): Context = app

    fun provideAppLinkHandler() = AppLinkHandler()

    /**
     * Combines the push-open listener from AnalyticsModule with the deep-link parser.
     */
    fun providePushDeeplinkHandler(
        notificationsLogger: PushOpenListener,
        parsePushDeeplinkDataUseCase: DeepLinkParser,
    ) = PushNotificationsLogger(notificationsLogger, parsePushDeeplinkDataUseCase)

    /**
     * The unlock-link handler reports through a forwarder wrapping the combined Analyst.
     */
    fun providePreferencesRepository(
        preferences: PremiumStorage,
        analyst: Analyst
    ): UnlockLinkSource =
        UnlockLinkHandler(
            preferences,
            UnlockLinkAnalytics(analyst)
        )

    fun provideUserSessionManager() = userSessionManager
}
