/*
 * Declares the dependencies this component hands to code outside the graph: routing, context,
 * analytics, loading, several repositories and trackers, and the two intro-flow suppliers. Some
 * are exposed as properties and some as getter functions, but each form only returns an instance;
 * nothing here builds or caches one.
 */
package app.di.component2

import android.content.Context
import analytics.Analyst
import app.auth4.AuthManager
import app.di9.AddFirstConnectionTypeSupplier
import app.di9.NewIntroFlowEnabledSupplier
import app.flow.ScreenRouting
import app.groups.data.GroupRepository
import app.invite.navigation.InviteNavigator
import app.limits.RefreshTimeoutCompletable
import app.mvi.LoadingListener
import app.network4.NetworkConnectivityChecker
import app.profile.data.CompletableProvider
import app.profile.data.FcmTokenService
import app.profile.data.ImagePicker
import app.profile.data.PremiumRepository
import app.profile.data.UserProfileRepository
import app.tracking2.UserPropertyTracker
import app.tracking2.UserTagTracker

interface AppComponent {

    /**
     * ScreenRouting and InviteNavigator are the same types that
     * ProfileViewModelModule.provideProfileViewModelFactory takes as flowRouter and
     * createProfileNavigationProvider.
     */
    val flowRouter: ScreenRouting
    fun getCreateProfileNavigationProvider(): InviteNavigator

    val context: Context

    val analyst: Analyst

    val loadingConsumer: LoadingListener

    fun getProfileLocalDataSource() : CompletableProvider
    val avatarProvider: GroupRepository
    val groupUseCase: UserProfileRepository
    fun getPermissionChecker() : UserTagTracker

    fun getDeviceRepository() : ImagePicker

    val networkRepository: NetworkConnectivityChecker

    fun getProfileRepositoryHolder() : FcmTokenService

    fun getTutorialRouter(): AuthManager

    fun getSubscriptionProvider() : UserPropertyTracker

    val locationRepository: PremiumRepository

    /**
     * RefreshTimeoutCompletable, like the two suppliers below, is also a parameter type of
     * provideProfileViewModelFactory.
     */
    fun getRefreshPremiumStatus() : RefreshTimeoutCompletable

    fun getAddFirstConnectionScreenTypeUseCase(): AddFirstConnectionTypeSupplier

    fun getIsNewIntroFlowEnabledUseCase(): NewIntroFlowEnabledSupplier
}
