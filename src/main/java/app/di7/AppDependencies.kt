/*
 * Declares the shared objects that the invite flow draws on: a Gson instance, use cases,
 * repositories, analytics, routing and an Android Context. Several of these types are exactly the
 * parameter types of the InviteFlowModule factory methods, such as ScreenRouting, ScreenFactory,
 * ProfileProgressSubscribeAction, ProfileWithCacheFallbackAlt, ContactProviderSupplier and
 * SendInviteUseCase, so an implementation of this interface can feed that module. Some members are
 * functions and some are properties. The interface does not say whether each access returns a
 * fresh object or a shared one.
 */
package app.di7

import analytics.Analyst
import android.content.Context
import app.contact.ContactConverter
import app.contacts2.ContactProviderSupplier
import app.di.factories.InviteLinkUseCase
import app.di.factories.SendInviteUseCase
import app.di9.ProfileProgressStateProvider
import app.di9.ProfileProgressSubscribeAction
import app.di9.ProfileWithCacheFallbackAlt
import app.di9.SendInviteMessageAction
import app.flow.ScreenRouting
import app.groups.data.GroupRepository
import app.invite8.InviteService
import app.mvi.LoadingListener
import app.network4.NetworkConnectivityChecker
import app.profile.data.UserDataCleaner
import app.profile.data.UserProfileRepository
import app.promo8.PromoFeatureRepository
import app.purchase2.PurchaseStore
import com.google.gson.Gson
import invites.InviteLookup
import joincode.ScreenFactory

interface AppDependencies {

    /**
     * InviteFlowModule.provideAcceptInviteCodeUseCase takes a Gson of this type to build the
     * GsonErrorHandler for InviteCodePresenter.
     */
    fun provideGson(): Gson

    fun provideTutorialNavigationArgumentUseCase(): ProfileProgressStateProvider

    fun provideInviteBySms(): SendInviteUseCase

    fun provideChooseContact(): ContactProviderSupplier

    fun providePhoneNumberMapper(): ContactConverter

    fun provideGenerateInviteMessageUseCase(): InviteLinkUseCase

    fun provideNavigationProvider(): ScreenFactory

    val analyst2: Analyst

    val cameraController: SendInviteMessageAction

    val groupUseCase: UserProfileRepository

    val locationCoordinator: UserDataCleaner

    val profileUseCase: ProfileWithCacheFallbackAlt

    val remoteConfig: PromoFeatureRepository

    val markIntroFlowAsPassedUseCase: ProfileProgressSubscribeAction

    val networkRepository: NetworkConnectivityChecker

    val settingsProvider: PurchaseStore

    val loadingConsumer: LoadingListener

    val context: Context

    val avatarProvider: GroupRepository

    val navigationStore: InviteService

    val mapProvider: InviteLookup

    /**
     * InviteFlowModule passes ScreenRouting to NewsHandler, FlowNewsConsumer and three of its view
     * models.
     */
    val flowRouter: ScreenRouting
}
