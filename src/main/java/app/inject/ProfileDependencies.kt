/*
 * Declares what the profile feature needs from its host, as a mix of getter functions and
 * read-only properties. It has no default implementations, so every member must be supplied by
 * whatever implements it. Several of its types are the same ones the presenter builders take, such
 * as FlowNavigator, ScreenRouting, LoadingListener and PromoFeatureRepository.
 */
package app.inject

import analytics.Analyst
import app.di.factories.LinkHelper
import app.flow.FlowNavigator
import app.flow.ScreenRouting
import app.groups.data.GroupRepository
import app.invite8.InviteService
import app.location2.MapTypeRepository
import app.location4.GeofenceRegistrar
import app.location4.LocationPermissionController
import app.location4.LocationUpdatesManager
import app.mvi.LoadingListener
import app.playback.PlayerControls
import app.profile.data.GroupSettingsRepository
import app.profile.data.ImagePicker
import app.profile.data.PremiumRepository
import app.profile.data.UserDataCleaner
import app.profile.data.UserProfileRepository
import app.promo8.PromoFeatureRepository
import app.purchase2.PurchaseStore
import app.webauth.LocalLoginStateProvider
import app.webauth.StoredProductsCheck
import auth.AuthRepository
import consent2.ConsentManager
import invites.InviteLookup
import subscription.PaywallScreenProvider

/**
 * Go by each member's declared type rather than its name: for example, getHasPrivacyLimits returns
 * a LocationUpdatesManager and avatarProvider is a GroupRepository.
 */
interface ProfileDependencies {

    fun getDeviceRepository(): ImagePicker
    fun getNotificationSettingsRepository(): GroupSettingsRepository
    fun getInviteMessageProvider(): LinkHelper
    fun getProfileProvider(): MapTypeRepository
    val avatarProvider: GroupRepository
    val userProfileRepository: UserProfileRepository
    fun getNotificationNotificationsCompletableProvider(): GeofenceRegistrar
    val router: FlowNavigator
    fun getProfileInfoUpdater(): LocationPermissionController
    val playerControls: PlayerControls
    val locationCoordinator: UserDataCleaner
    val navigationStore: InviteService
    fun getProfileNavigationProvider(): PaywallScreenProvider
    val mapProvider: InviteLookup
    fun getWeb2WebLoginManager(): AuthRepository
    val analyst: Analyst
    val flowRouter: ScreenRouting
    fun getCheckWebSubscriptionUseCase(): StoredProductsCheck
    val locationRepository: PremiumRepository
    fun getObserveIsWeb2WebLoggedInUseCase(): LocalLoginStateProvider
    /**
     * Together with router, this supplies the ConsentManager and FlowNavigator types that
     * createPrivacyPresenter takes.
     */
    fun getConsentManager(): ConsentManager
    val settingsProvider: PurchaseStore
    val remoteConfig: PromoFeatureRepository
    fun getHasPrivacyLimits(): LocationUpdatesManager
    val loadingConsumer: LoadingListener

}
