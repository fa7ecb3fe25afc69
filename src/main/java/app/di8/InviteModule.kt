/*
 * Builds the invite flow's presenters and helpers by hand from arguments the caller supplies,
 * returning view models as plain ViewModel so callers never see the concrete class. It keeps no
 * state: each call creates a new object, and error mappers are created inside rather than passed
 * in.
 */
package app.di8

import analytics.Analyst
import androidx.lifecycle.ViewModel
import app.invite.analytics.AddFirstMemberAnalytics
import app.contact.ContactConverter
import app.contact.PhoneFormatter
import app.contacts.RegionProvider
import app.contacts2.ContactProviderSupplier
import app.di.factories.CountryCodeLoader
import app.di.factories.GroupsSource as InviteDataSource
import app.di.factories.InviteLinkUseCase
import app.di.factories.SendInviteUseCase
import app.di9.SendInviteLinkProvider
import app.di9.SendInviteMessageAction
import app.error2.DefaultErrorMapper
import app.error3.FallbackErrorHandler
import app.events2.CodeErrorRelay
import app.flow.ScreenRouting
import app.invite2.PhoneViewModel
import app.invite6.ActiveGroupNameProvider
import app.messaging.FlowPresenter
import app.messaging.InvitePresenter as PresentationPresenter
import app.mvi.LoadingListener
import app.phone.verification.CountryCodePresenter
import app.tutorial.TutorialStateProvider

object InviteModule {

    /**
     * Gives the country code presenter a new DefaultErrorMapper, placed between the loading
     * listener and the CodeErrorRelay in constructor order.
     */
    fun provideCountryCodeViewModel(
        getCountryCodesUseCase: CountryCodeLoader,
        flowRouter: ScreenRouting,
        loadingConsumer: LoadingListener,
        countryCodeRepository: CodeErrorRelay,
    ): ViewModel = CountryCodePresenter(
        getCountryCodesUseCase,
        flowRouter,
        loadingConsumer,
        DefaultErrorMapper(),
        countryCodeRepository,
    )

    /**
     * Wraps the given Analyst; the view model builders below take this type as inviteAnalytics.
     */
    fun provideInviteAnalytics(analyst: Analyst): AddFirstMemberAnalytics = AddFirstMemberAnalytics(
        analyst,
    )

    /**
     * Returns a new RegionProvider typed as GroupsSource, imported here under the alias
     * InviteDataSource; it takes no arguments.
     */
    fun provideInviteDataSource(): InviteDataSource = RegionProvider()

    /**
     * The only builder that wraps its DefaultErrorMapper in a FallbackErrorHandler; arguments go
     * to the constructor by position, so their order matters.
     */
    fun provideChooseContactViewModel(
        chooseContactUseCase: ContactProviderSupplier,
        inviteBySmsUseCase: SendInviteUseCase,
        phoneNumberFormatter: PhoneFormatter,
        phoneNumberMapper: ContactConverter,
        flowRouter: ScreenRouting,
        inviteNavigationProvider: TutorialStateProvider,
        inviteAnalytics: AddFirstMemberAnalytics,
        loadingConsumer: LoadingListener,
        countryCodeRepository: CodeErrorRelay,
    ): ViewModel = PhoneViewModel(
        chooseContactUseCase,
        inviteBySmsUseCase,
        phoneNumberFormatter,
        phoneNumberMapper,
        flowRouter,
        inviteNavigationProvider,
        FallbackErrorHandler(
            DefaultErrorMapper(),
        ),
        inviteAnalytics,
        loadingConsumer,
        countryCodeRepository,
    )

    /**
     * FlowPresenter gets only routing, tutorial state and analytics, with no error mapper.
     */
    fun provideInviteNavigationViewModel(
        flowRouter: ScreenRouting,
        inviteNavigationProvider: TutorialStateProvider,
        inviteAnalytics: AddFirstMemberAnalytics,
    ): ViewModel = FlowPresenter(
        flowRouter,
        inviteNavigationProvider,
        inviteAnalytics,
    )

    /**
     * PresentationPresenter is an import alias of app.messaging.InvitePresenter; the seven
     * arguments pass through unchanged and in the same order.
     */
    fun provideInviteViewModel(
        flowRouter: ScreenRouting,
        inviteNavigationProvider: TutorialStateProvider,
        inviteAnalytics: AddFirstMemberAnalytics,
        generateInviteCode: ActiveGroupNameProvider,
        generateInviteMessage: InviteLinkUseCase,
        provideSendingInviteLink: SendInviteMessageAction,
        checkIfInviteLinkSent: SendInviteLinkProvider,
    ): ViewModel = PresentationPresenter(
        flowRouter,
        inviteNavigationProvider,
        inviteAnalytics,
        generateInviteCode,
        generateInviteMessage,
        provideSendingInviteLink,
        checkIfInviteLinkSent,
    )

}
