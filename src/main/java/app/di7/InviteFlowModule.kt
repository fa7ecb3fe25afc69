/*
 * A stateless set of factory functions that build the invite flow's presenters, view models,
 * analytics wrappers and routers from dependencies passed in as arguments. Each call constructs a
 * new object and nothing is cached, so sharing an instance is left to the caller. Error handling
 * is also wired here: a fresh DefaultErrorMapper goes into InviteViewModel and
 * InviteFlowPresenter, and into a GsonErrorHandler for InviteCodePresenter. The four view-model
 * builders return the base ViewModel type, so callers see only that type.
 */
package app.di7

import analytics.Analyst
import androidx.lifecycle.ViewModel
import app.common.InitialsMapper
import app.common.NetworkSyncAction
import app.contact.ContactConverter
import app.contacts2.ContactProviderSupplier
import app.di.factories.InviteLinkUseCase
import app.di.factories.SendInviteUseCase
import app.di9.CachedProfileProvider
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileProgressSubscribeAction
import app.di9.ProfileWithCacheFallbackAlt
import app.di9.SendInviteLinkProvider
import app.di9.SendInviteMessageAction
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.groups.CbDispatcher
import app.groups.GetActiveGroupNameOrDefault
import app.groups3.GroupMembersViewModel
import app.groups3.InviteCodeViewModel
import app.intro.flow.InviteFlowPresenter
import app.intro.flow.IntroFlowPresenter
import app.invite.analytics2.GroupInviteAnalytics
import app.invite.analytics3.InviteCodeAnalyticsHandler
import app.invite11.NewsHandler
import app.invite4.InviteCodePresenter
import invite4.InviteViewModel
import app.invite5.FlowNewsConsumer
import app.invite6.ActiveGroupNameProvider
import app.invite6.InviteCodeResolver
import app.invite6.JoinGroupByInviteCode
import app.limits.FriendsAllowance
import app.limits.PremiumAndProfileZip
import app.news.NewsOfferMapper
import com.google.gson.Gson
import invite2.InviteCodePresenterFactory
import invitecode.InviteCodeAnalyticsConsumer
import joincode.ScreenFactory
import network.errors.GsonErrorHandler

object InviteFlowModule {
    /**
     * Wraps Analyst in InviteCodeAnalyticsHandler; provideAnalytics and provideInviteTracker wrap
     * the same Analyst type in different classes.
     */
    fun provideInviteAnalytics(analyst: Analyst) = InviteCodeAnalyticsHandler(analyst)

    /**
     * The ActiveGroupNameProvider is passed first and the network action second; the error mapper
     * is always a new DefaultErrorMapper.
     */
    fun provideGenerateInviteCodeUseCase(
        generateInviteCodeUseCase: ActiveGroupNameProvider,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
    ) = InviteViewModel(generateInviteCodeUseCase, ensureNetworkConnectionUseCase, DefaultErrorMapper())

    fun provideAnalytics(
        analyst: Analyst,
    ) = GroupInviteAnalytics(analyst)

    fun provideNavigationRouter(
        flowRouter: ScreenRouting,
        navigationProvider: ScreenFactory,
    ) = NewsHandler(flowRouter, navigationProvider)

    /**
     * Takes no dependencies and returns a new NewsOfferMapper on each call.
     */
    fun provideFlowHelper() = NewsOfferMapper()

    fun provideInviteEligibility(
        isAllowedToInviteFriendsUseCase: FriendsAllowance,
        checkOnlyGroupSubscriptionUseCase: PremiumAndProfileZip,
    ) =
        InviteCodePresenterFactory(
            isAllowedToInviteFriendsUseCase,
            checkOnlyGroupSubscriptionUseCase,
        )

    /**
     * Returns the IntroFlowPresenter itself as a ViewModel, not a ViewModelProvider.Factory; the
     * arguments are passed positionally, in parameter order.
     */
    fun provideTutorialViewModelFactory(
        markIntroFlowAsPassed: ProfileProgressSubscribeAction,
        getTutorialNavigationArgumentUseCase: ProfileProgressStateProvider,
        navigationProvider: ScreenFactory,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        flowRouter: ScreenRouting,
    ): ViewModel = IntroFlowPresenter(
        markIntroFlowAsPassed,
        getTutorialNavigationArgumentUseCase,
        navigationProvider,
        getProfileUseCase,
        flowRouter,
    )

    /**
     * The arguments are positional, and DefaultErrorMapper is inserted between phoneNumberMapper
     * and analytics, so any change to InviteFlowPresenter's parameter order means editing this
     * list to match.
     */
    fun provideInviteViewModelFactory(
        flowRouter: ScreenRouting,
        navigationProvider: ScreenFactory,
        generateInviteCodeUseCase: ActiveGroupNameProvider,
        generateInviteMessageUseCase: InviteLinkUseCase,
        provideSendingInviteLinkUseCase: SendInviteMessageAction,
        checkIfInviteLinkUseCase: SendInviteLinkProvider,
        chooseContact: ContactProviderSupplier,
        inviteBySms: SendInviteUseCase,
        phoneNumberMapper: ContactConverter,
        analytics: GroupInviteAnalytics,
    ): ViewModel = InviteFlowPresenter(
        flowRouter,
        navigationProvider,
        generateInviteCodeUseCase,
        generateInviteMessageUseCase,
        provideSendingInviteLinkUseCase,
        checkIfInviteLinkUseCase,
        chooseContact,
        inviteBySms,
        phoneNumberMapper,
        DefaultErrorMapper(),
        analytics,
    )

    fun provideInviteTracker(analyst: Analyst) = InviteCodeAnalyticsConsumer(analyst)

    fun provideInviteLinkRouter(flowRouter: ScreenRouting) = FlowNewsConsumer(flowRouter)

    /**
     * GsonErrorHandler is built from the supplied Gson plus a new DefaultErrorMapper, and it sits
     * third in InviteCodePresenter's argument list.
     */
    fun provideAcceptInviteCodeUseCase(
        acceptInviteCodeUseCase: JoinGroupByInviteCode,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        gson: Gson,
        getProfileFromCacheUseCase: CachedProfileProvider,
    ) = InviteCodePresenter(
        acceptInviteCodeUseCase,
        ensureNetworkConnectionUseCase,
        GsonErrorHandler(gson, DefaultErrorMapper()),
        getProfileFromCacheUseCase,
    )

    /**
     * Named arguments make this call independent of InviteCodeViewModel's parameter order, unlike
     * the positional calls around it.
     */
    fun provideAcceptInviteViewModelFactory(
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        acceptInviteCodeUseCase: JoinGroupByInviteCode,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        analytics: GroupInviteAnalytics,
        getInviteInfoFromCodeUseCase: InviteCodeResolver,
    ): ViewModel = InviteCodeViewModel(
        ensureNetworkConnection = ensureNetworkConnectionUseCase,
        acceptInviteCode = acceptInviteCodeUseCase,
        getProfile = getProfileUseCase,
        analytics = analytics,
        getInviteInfoFromCode = getInviteInfoFromCodeUseCase,
    )

    /**
     * The call order differs from the parameter order: observeGroupMembers and getActiveGroupName
     * go first, then flowRouter, markIntroFlowAsPassed and getProfileUseCase. Because the
     * arguments are positional, this sequence must match GroupMembersViewModel's constructor.
     */
    fun provideGroupInviteViewModelFactory(
        markIntroFlowAsPassed: ProfileProgressSubscribeAction,
        getProfileUseCase: ProfileWithCacheFallbackAlt,
        flowRouter: ScreenRouting,
        observeGroupMembers: CbDispatcher,
        getActiveGroupName: GetActiveGroupNameOrDefault,
        getUserInitials: InitialsMapper,
        analytics: GroupInviteAnalytics,
    ): ViewModel = GroupMembersViewModel(
        observeGroupMembers,
        getActiveGroupName,
        flowRouter,
        markIntroFlowAsPassed,
        getProfileUseCase,
        getUserInitials,
        analytics,
    )
}
