/*
 * Builds the profile-area screen objects from dependencies the caller has already resolved, and
 * returns each one typed only as ViewModel, so callers never see the concrete presenter class.
 * Each method only forwards its arguments to a constructor. The exception is that the first three
 * presenter builders also create a new DefaultErrorMapper on every call, so no mapper is shared
 * between screens. createAnalytics yields the ProfileAnalytics type that the notification, profile
 * and menu builders take as an argument, so one instance can be passed to several screens. The
 * object keeps no state, so the only ordering need is to build ProfileAnalytics before the
 * presenters that take it.
 */
package app.inject

import analytics.Analyst
import androidx.lifecycle.ViewModel
import app.analytics7.ProfileAnalytics
import app.common.InitialsMapper
import app.dashboard.MapInfoCountByTypeUseCase
import app.dashboard.MapInfoCountProvider
import app.di.factories.InviteLinkUseCase
import app.di9.AvatarFileProvider
import app.di9.AvatarUpdateProvider
import app.di9.CachedProfileProvider
import app.di9.ConsentStatusSupplier
import app.di9.HasAvatarSupplier
import app.di9.NotificationsCompletableProvider
import app.di9.NotificationSettingsUpdater
import app.di9.OpenContactFormAction
import app.di9.ProfileNotificationsCompletableSupplier
import app.di9.ProfileNotificationsSettingsSupplier
import app.di9.ProfileProgressHideAction
import app.di9.ProfileStreamProvider
import app.di9.ProfileUpdateAction
import app.di9.ProgressFlagProvider
import app.di9.SendInviteMessageAction
import app.error2.DefaultErrorMapper
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.groups.ObserveActiveGroupUseCase
import app.invite6.ActiveGroupNameProvider
import app.limits.CheckSuperPremiumSubscription
import app.locationsetup.LocationFeatureHandler
import app.locationsetup.LocationShutdown
import app.mvi.LoadingListener
import app.notifications.settings.EditProfilePresenter
import app.notifications.settings.LocationSharingPresenter
import app.notifications.settings.NotificationSettingsViewModel
import app.notifications.settings.PrivacyLimitsPresenter
import app.promo8.PromoFeatureRepository
import app.webauth.LocalLoginStateProvider
import app.webauth.StoredProductsCheck
import auth.AuthRepository
import consent2.ConsentManager
import subscription.PaywallScreenProvider

/**
 * Declared as an object, so there is one instance and its methods are called without constructing
 * anything.
 */
object PresenterFactory {

    /**
     * Wraps the given Analyst; each call returns a new ProfileAnalytics rather than a cached one.
     */
    fun createAnalytics(
        analyst: Analyst
    ): ProfileAnalytics {
        return ProfileAnalytics(analyst)
    }

    /**
     * Arguments are passed to the constructor by position. The enable-all action goes in before
     * the disable-all action, the reverse of this method's parameter order, so keep the mapping in
     * mind when either signature changes.
     */
    fun createNotificationSettingsPresenter(
        router: FlowNavigator,
        getNotificationSettingsStateUseCase: ProfileNotificationsSettingsSupplier,
        setFlexibleNotificationSettingsUseCase: NotificationSettingsUpdater,
        setAllNotificationDisabledUseCase: NotificationsCompletableProvider,
        setAllNotificationEnabledUseCase: ProfileNotificationsCompletableSupplier,
        analytics: ProfileAnalytics
    ): ViewModel = NotificationSettingsViewModel(
        router,
        getNotificationSettingsStateUseCase,
        setFlexibleNotificationSettingsUseCase,
        setAllNotificationEnabledUseCase,
        setAllNotificationDisabledUseCase,
        DefaultErrorMapper(),
        analytics
    )

    /**
     * Also positional. observeProfileUseCase, the sixth parameter here, is passed second to last,
     * after the new DefaultErrorMapper and loadingConsumer, so the constructor's argument order
     * differs from this method's.
     */
    fun createProfilePresenter(
        updateProfile: ProfileUpdateAction,
        provideAvatar: AvatarFileProvider,
        checkAvatarClosed: AvatarUpdateProvider,
        isAvatarTakenFromCamera: HasAvatarSupplier,
        getProfileFromCache: CachedProfileProvider,
        observeProfileUseCase: ProfileStreamProvider,
        checkSuperPremiumSubscriptionUseCase: CheckSuperPremiumSubscription,
        getInitials: InitialsMapper,
        flowRouter: ScreenRouting,
        loadingConsumer: LoadingListener,
        analytics: ProfileAnalytics
    ): ViewModel = EditProfilePresenter(
        updateProfile,
        provideAvatar,
        checkAvatarClosed,
        isAvatarTakenFromCamera,
        getProfileFromCache,
        checkSuperPremiumSubscriptionUseCase,
        getInitials,
        flowRouter,
        DefaultErrorMapper(),
        loadingConsumer,
        observeProfileUseCase,
        analytics
    )

    /**
     * Uses named arguments, so each dependency is matched to a constructor parameter by name and
     * reordering either list changes nothing. Several names differ between the two sides, such as
     * profileNavigationProvider becoming navigationProvider and profileAnalytics becoming
     * analytics.
     */
    fun createProfileMenuPresenter(
        router: FlowNavigator,
        flowRouter: ScreenRouting,
        profileNavigationProvider: PaywallScreenProvider,
        observeActiveGroupUseCase: ObserveActiveGroupUseCase,
        getShouldHideMyLocationStatusUseCase: ProgressFlagProvider,
        updateShouldHideMyLocationStatusUseCase: ProfileProgressHideAction,
        startLocationUpdatesUseCase: LocationFeatureHandler,
        stopLocationUpdatesUseCase: LocationShutdown,
        remoteConfig: PromoFeatureRepository,
        profileAnalytics: ProfileAnalytics,
        loadingConsumer: LoadingListener,
        web2WebLoginManager: AuthRepository,
        observeIsWeb2WebLoggedInUseCase: LocalLoginStateProvider,
        checkWebSubscriptionUseCase: StoredProductsCheck,
        updateMapTypeUseCase: MapInfoCountByTypeUseCase,
        getMapTypeUseCase: MapInfoCountProvider,
        generateInviteMessageUseCase: InviteLinkUseCase,
        generateInviteCodeUseCase: ActiveGroupNameProvider,
        provideSendingInviteLinkUseCase: SendInviteMessageAction,
        openContactUsWebPageUseCase: OpenContactFormAction
    ): ViewModel = LocationSharingPresenter(
        router = router,
        flowRouter = flowRouter,
        navigationProvider = profileNavigationProvider,
        shouldHideStatus = getShouldHideMyLocationStatusUseCase,
        updateShouldHideStatus = updateShouldHideMyLocationStatusUseCase,
        startLocationUpdates = startLocationUpdatesUseCase,
        stopLocationUpdates = stopLocationUpdatesUseCase,
        errorHandler = DefaultErrorMapper(),
        remoteConfig = remoteConfig,
        analytics = profileAnalytics,
        web2WebLoginManager = web2WebLoginManager,
        observeLoggedIn = observeIsWeb2WebLoggedInUseCase,
        checkWebSubscription = checkWebSubscriptionUseCase,
        updateMapType = updateMapTypeUseCase,
        getMapType = getMapTypeUseCase,
        generateInviteMessage = generateInviteMessageUseCase,
        generateInviteCode = generateInviteCodeUseCase,
        provideSendingInviteLink = provideSendingInviteLinkUseCase,
        observeActiveGroup = observeActiveGroupUseCase,
        openContactUsWebPage = openContactUsWebPageUseCase
    )

    /**
     * Passes only the three given arguments and creates no error mapper or analytics.
     */
    fun createPrivacyPresenter(
        router: FlowNavigator,
        getHasPrivacyLimits: ConsentStatusSupplier,
        consentManager: ConsentManager
    ): ViewModel {
        return PrivacyLimitsPresenter(
            router,
            getHasPrivacyLimits,
            consentManager
        )
    }
}
