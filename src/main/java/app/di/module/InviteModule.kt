/*
 * Wires up the invite feature. It creates two Retrofit API interfaces from one shared Retrofit and
 * keeps link info in shared preferences behind a repository. It also builds a dynamic invite link
 * source and activity-bound helpers for picking contacts, sending SMS and sharing. Link data flows
 * from provideInviteLinkInfoLocalDataSource into provideInviteLinkInfoRepository and then, with
 * the link store, into provideInviteLinkUseCase. Each provider builds a new object per call, so
 * the caller decides whether instances are shared.
 */
package app.di.module

import android.content.Context
import app.contacts.ContactPicker
import app.contacts.DynamicInviteLinkSource
import app.contacts.InviteLinkInfoRepository
import app.contacts.InviteLinkStore
import app.contacts.ShareController
import app.contacts2.ContactProvider
import app.di.factories.InviteSender
import app.di.factories.LinkHelper
import app.groups.GetActiveGroupNameOrDefault
import app.activity.ActivityHost
import invite.InviteLinkRepository
import invite.SharedPrefsInviteLinkRepository
import app.invite8.InviteRepository
import app.invite8.InviteService
import app.invite7.InviteApi
import invites.InviteLookup
import app.messaging.SmsSender
import app.profile.data.UserDataCleaner
import app.promo6.AnalyticsEvents
import app.promo8.PromoFeatureRepository
import retrofit2.Retrofit

object InviteModule {

    /**
     * Returns ContactPicker typed as ContactProvider, built on the same ActivityHost as the SMS
     * and share helpers below.
     */
    fun provideInviteNavigator(activityHolder: ActivityHost): ContactProvider = ContactPicker(activityHolder)

    fun provideInviteApiService(retrofit: Retrofit): InviteApi = retrofit.create(InviteApi::class.java)

    /**
     * Two distinct interfaces are both named InviteApi: this fully qualified one feeds
     * InviteLookup, and the imported one feeds InviteRepository.
     */
    fun provideGroupApiService(retrofit: Retrofit): invite.api.InviteApi =
        retrofit.create(invite.api.InviteApi::class.java)

    fun provideGroupRemoteDataSource(
        api: invite.api.InviteApi
    ): InviteLookup = InviteLookup(api = api)

    /**
     * Returns a constant; provideInviteLinkUseCase also takes a plain String, inviteDomainName, so
     * the two are easy to swap when wiring.
     */
    fun provideAppName(): String = "exampleapp"

    fun provideInviteLinkInfoRepository(
        inviteLinkInfoLocalDataSource: InviteLinkRepository
    ): InviteLinkInfoRepository =
        InviteLinkInfoRepository(
            inviteLinkInfoLocalDataSource = inviteLinkInfoLocalDataSource
        )

    fun provideInviteLinkInfoLocalDataSource(context: Context): InviteLinkRepository =
        SharedPrefsInviteLinkRepository(
            context = context
        )

    /**
     * Each call gives a fresh, empty InviteLinkStore; provideInviteLinkUseCase receives it as a
     * parameter.
     */
    fun provideInviteLinkStore(): InviteLinkStore = InviteLinkStore()

    fun provideInviteRemoteDataSource(
        inviteApiService: InviteApi
    ): InviteService = InviteRepository(
        apiService = inviteApiService
    )

    fun provideInviteScreenNavigator(activityHolder: ActivityHost): InviteSender = SmsSender(activityHolder = activityHolder)

    /**
     * Combines activity access, analytics events, remote config, the link store, a domain name,
     * the active group name and the link info repository into a DynamicInviteLinkSource exposed as
     * LinkHelper.
     */
    fun provideInviteLinkUseCase(
        activityHolder: ActivityHost,
        userPropertiesDataSource: AnalyticsEvents,
        remoteConfig: PromoFeatureRepository,
        inviteLinkStore: InviteLinkStore,
        inviteDomainName: String,
        getActiveGroupNameUseCase: GetActiveGroupNameOrDefault,
        inviteLinkInfoRepository: InviteLinkInfoRepository
    ): LinkHelper = DynamicInviteLinkSource(
        activityHolder = activityHolder,
        userProperties = userPropertiesDataSource,
        remoteConfig = remoteConfig,
        inviteLinkStore = inviteLinkStore,
        inviteDomainName = inviteDomainName,
        getActiveGroupName = getActiveGroupNameUseCase,
        inviteLinkInfoRepository = inviteLinkInfoRepository
    )

    /**
     * Returns ShareController typed as UserDataCleaner.
     */
    fun provideProfileRouter(activityHolder: ActivityHost): UserDataCleaner =
        ShareController(activityHolder)


}
