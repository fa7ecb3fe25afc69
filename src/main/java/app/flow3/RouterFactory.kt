/*
 * Builds the ViewModels and analytics objects for the subscription and login screens by passing
 * the collaborators the caller supplies into their constructors. Each create method only calls a
 * constructor and caches nothing, so every call returns a new instance. createAnalytics produces
 * the SubscriptionAnalytics that createSubscriptionRouter and createManageSubscriptionRouter need,
 * so callers obtain it before building those two. createAnalyticsReporter wraps an Analyst for the
 * tracker type that FlowDependencies exposes.
 */
package app.flow3

import androidx.lifecycle.ViewModel
import analytics.Analyst
import app.analytics.AnalyticsAdapter
import app.analytics.SubscriptionAnalytics
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.login.Web2WebLoginPresenter
import app.onboarding.router.OnboardingRouter
import signup.CreateProfileUseCase
import app.subscription.analytics.ManageSubscriptionAnalytics
import app.subscription.analytics.ManageSubscriptionTracker
import app.subscription2.ManageSubscriptionViewModel
import app.subscription2.SubscriptionCloseViewModel
import app.di9.OpenContactFormAction
import app.webauth.LoginEmailFetcher
import auth.AuthRepository
import feature.web2web.Web2WebLogin
import feature.web2web.Web2WebParamsProvider
import feature.web2web.OpenStartScreen
import login2.LoginViewModel

object RouterFactory {

    /**
     * The result is typed only as ViewModel. The five arguments are forwarded in the same order as
     * this method's parameters.
     */
    fun createSubscriptionRouter(
        flowRouter: ScreenRouting,
        navigationProvider: OnboardingRouter,
        analytics: SubscriptionAnalytics,
        getManageSubscriptionParamsUseCase: Web2WebParamsProvider,
        getWebUserEmailUseCase: LoginEmailFetcher,
    ): ViewModel {
        return ManageSubscriptionViewModel(
            flowRouter,
            navigationProvider,
            analytics,
            getManageSubscriptionParamsUseCase,
            getWebUserEmailUseCase
        )
    }

    /**
     * Passes navigationProvider before web2WebLoginManager, which is the reverse of this method's
     * parameter order. It also adds a new DefaultErrorMapper, so a caller cannot supply its own
     * error mapping.
     */
    fun createWeb2WebRouter(
        flowRouter: ScreenRouting,
        web2WebLoginManager: AuthRepository,
        navigationProvider: OnboardingRouter,
        openNexScreen: OpenStartScreen,
    ): ViewModel {
        return CreateProfileUseCase(
            flowRouter,
            navigationProvider,
            web2WebLoginManager,
            openNexScreen,
            DefaultErrorMapper()
        )
    }

    fun createManageSubscriptionRouter(
        flowRouter: ScreenRouting,
        analytics: SubscriptionAnalytics,
        getManageSubscriptionParamsUseCase: Web2WebParamsProvider,
    ): ViewModel {
        // Needs no navigation provider or email fetcher, unlike createSubscriptionRouter, which
        // takes the same analytics and params provider.
        return SubscriptionCloseViewModel(
            flowRouter,
            analytics,
            getManageSubscriptionParamsUseCase
        )
    }

    /**
     * Builds login2.LoginViewModel. Its constructor takes navigationProvider before
     * openNextScreen, followed by a new DefaultErrorMapper and then the contact-form action.
     */
    fun createLoginRouter(
        flowRouter: ScreenRouting,
        loginInWebAccountUseCase: Web2WebLogin,
        navigationProvider: OnboardingRouter,
        openNextScreen: OpenStartScreen,
        openContactUsWebPageUseCase: OpenContactFormAction,
    ): ViewModel {
        return LoginViewModel(
            flowRouter,
            loginInWebAccountUseCase,
            navigationProvider,
            openNextScreen,
            DefaultErrorMapper(),
            openContactUsWebPageUseCase
        )
    }

    /**
     * ManageSubscriptionAnalytics receives an AnalyticsAdapter built around the Analyst, not the
     * Analyst itself.
     */
    fun createAnalyticsReporter(analyst: Analyst): ManageSubscriptionTracker {
        return ManageSubscriptionAnalytics(AnalyticsAdapter(analyst))
    }

    /**
     * Compared with createWeb2WebRouter, this takes no next-screen action and adds no error
     * mapper. The remaining three arguments are forwarded in parameter order.
     */
    fun createWebLoginRouter(
        flowRouter: ScreenRouting,
        web2WebLoginManager: AuthRepository,
        navigationProvider: OnboardingRouter,
    ): ViewModel {
        return Web2WebLoginPresenter(
            flowRouter,
            web2WebLoginManager,
            navigationProvider
        )
    }

    fun createContactUsRouter(
        flowRouter: ScreenRouting,
        loginInWebAccountUseCase: Web2WebLogin,
        openNexScreen: OpenStartScreen,
        navigationProvider: OnboardingRouter,
        openContactUsWebPageUseCase: OpenContactFormAction,
    ): ViewModel {
        // This fully qualified ui.login.LoginViewModel is a different class from the imported
        // login2.LoginViewModel. Its constructor takes the next-screen action before the
        // navigation provider, the reverse of createLoginRouter.
        return ui.login.LoginViewModel(
            flowRouter,
            loginInWebAccountUseCase,
            openNexScreen,
            navigationProvider,
            DefaultErrorMapper(),
            openContactUsWebPageUseCase

        )
    }


    /**
     * Each call returns a new SubscriptionAnalytics bound to the given Analyst.
     */
    fun createAnalytics(analyst: Analyst): SubscriptionAnalytics {
        return SubscriptionAnalytics(analyst)
    }
}
