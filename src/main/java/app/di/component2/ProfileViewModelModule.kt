/*
 * Builds the profile setup screen's view model by handing twenty dependencies to
 * ProfileSetupViewModel, plus a ProfileAnalytics wrapper that the factory method needs as one of
 * them. provideProfileAnalytics has to run first so its result can be passed in as analytics. The
 * factory adds a DefaultErrorMapper of its own and returns the base ViewModel type, so callers see
 * no profile-specific API.
 */
package app.di.component2

import androidx.lifecycle.ViewModel
import analytics.Analyst
import app.analytics.profile.ProfileAnalytics
import app.auth4.AuthCompletableProvider
import app.di9.AddFirstConnectionTypeSupplier
import app.di9.AvatarFileProvider
import app.di9.AvatarUpdateProvider
import app.di9.CachedProfileProvider
import app.di9.HasAvatarSupplier
import app.di9.NewIntroFlowEnabledSupplier
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileUpdateAction
import app.di9.ProfileUpdateWithToken
import app.di9.SyncProfileAnalytics
import app.common.InitialsMapper
import app.common.NetworkSyncAction
import app.error2.DefaultErrorMapper
import app.flow.ScreenRouting
import app.groups.RefreshGroupsCompletable
import app.groups.RenameDefaultGroupUseCase
import app.invite.navigation.InviteNavigator
import app.limits.RefreshTimeoutCompletable
import app.mvi.LoadingListener
import app.belvaren.ProfileSetupViewModel

/**
 * Holds no state; each call to the factory builds a new view model and a new DefaultErrorMapper.
 */
object ProfileViewModelModule {

    /**
     * Wraps the shared Analyst in the ProfileAnalytics type that provideProfileViewModelFactory
     * expects for its analytics parameter.
     */
    fun provideProfileAnalytics(
        analyst: Analyst
    ) = ProfileAnalytics(analyst)

    /**
     * The first fourteen constructor arguments are passed by position, in an order that differs
     * from this method's parameters: updateProfileUseCase comes before provideAvatarUseCase, and
     * the two avatar checks follow them. The rest are named. The error handler is always a new
     * DefaultErrorMapper and cannot be supplied from outside.
     */
    fun provideProfileViewModelFactory(
        createProfileUseCase: ProfileUpdateWithToken,
        provideAvatarUseCase: AvatarFileProvider,
        updateProfileUseCase: ProfileUpdateAction,
        getUserInitialsUseCase: InitialsMapper,
        loginUseCase: AuthCompletableProvider,
        getProfileFromCacheUseCase: CachedProfileProvider,
        updateGroupsUseCase: RefreshGroupsCompletable,
        getTutorialNavigationArgumentUseCase: ProfileProgressStateProvider,
        flowRouter: ScreenRouting,
        createProfileNavigationProvider: InviteNavigator,
        ensureNetworkConnectionUseCase: NetworkSyncAction,
        updateAnalyticsIdUseCase: SyncProfileAnalytics,
        analytics: ProfileAnalytics,
        loadingConsumer: LoadingListener,
        refreshPremiumStatus: RefreshTimeoutCompletable,
        checkAvatarClosedUseCase: AvatarUpdateProvider,
        isAvatarClosedUseCase: HasAvatarSupplier,
        isNewIntroFlowEnabledUseCase: NewIntroFlowEnabledSupplier,
        setDefaultNameToDefaultGroupUseCase: RenameDefaultGroupUseCase,
        getAddFirstConnectionScreenTypeUseCase: AddFirstConnectionTypeSupplier
    ): ViewModel = ProfileSetupViewModel(
        createProfileUseCase,
        updateProfileUseCase,
        provideAvatarUseCase,
        checkAvatarClosedUseCase,
        isAvatarClosedUseCase,
        updateGroupsUseCase,
        loginUseCase,
        ensureNetworkConnectionUseCase,
        getProfileFromCacheUseCase,
        getUserInitialsUseCase,
        getTutorialNavigationArgumentUseCase,
        updateAnalyticsIdUseCase,
        flowRouter,
        createProfileNavigationProvider,
        errorHandler = DefaultErrorMapper(),
        analytics = analytics,
        loadingConsumer = loadingConsumer,
        refreshPremiumStatus = refreshPremiumStatus,
        isNewIntroFlowEnabled = isNewIntroFlowEnabledUseCase,
        setDefaultNameToDefaultGroup = setDefaultNameToDefaultGroupUseCase,
        getAddFirstConnectionScreenType = getAddFirstConnectionScreenTypeUseCase
    )
}
