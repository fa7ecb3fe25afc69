/*
 * Binds push and device-token services. Retrofit creates DrivingApi, which backs FcmTokenService,
 * also injected by DataModule's provideNotificationsManager. DeviceTokenRegistration wraps
 * UserProfileRepository. ReturnNotificationRequestProvider and NotificationWorkFactory resolve to
 * fixed classes built without dependencies. NotificationHelper is assembled from the context, push
 * analytics and the unsubscribe provider. Every binding is a singleton.
 */
package app.di4

import android.content.Context
import app.analytics6.PushAnalytics
import app.di9.DeviceTokenRegistration
import app.driving.DrivingApi
import app.notification.NotificationWorkFactory
import app.profile.data.FcmTokenService
import app.profile.data.UserProfileRepository
import app.push2.UnsubscribePushProvider
import retrofit2.Retrofit
import com.dradario.familytracker.push.EmptyPushHandler
import com.dradario.familytracker.push.NotificationHelper
import com.dradario.familytracker.push.UnsubscribeWorkRequestFactory
import dagger.Module
import dagger.Provides
import onboarding.notification.ReturnNotificationRequestProvider
import javax.inject.Singleton

@Module
class PushModule {

    /**
     * One Retrofit proxy is kept and shared through FcmTokenService.
     */
    @Provides
    @Singleton fun provideApiService(retrofit: Retrofit): DrivingApi = retrofit.create(DrivingApi::class.java)

    @Provides
    @Singleton
    fun provideProfileRemoteSource(apiService: DrivingApi): FcmTokenService = FcmTokenService(apiService)

    @Provides
    @Singleton
    fun provideProfileStore(profileRepository: UserProfileRepository): DeviceTokenRegistration =
        DeviceTokenRegistration(profileRepository)

    /**
     * Every request for ReturnNotificationRequestProvider gets this one EmptyPushHandler.
     */
    @Provides
    @Singleton
    fun providePushTokenProvider(): ReturnNotificationRequestProvider {
        return EmptyPushHandler()
    }

    @Provides
    @Singleton
    fun providePushNotificationHandler(): NotificationWorkFactory {
        return UnsubscribeWorkRequestFactory()
    }

    /**
     * Arguments go positionally in NotificationHelper's constructor order: context, analytics,
     * then the unsubscribe provider.
     */
    @Provides
    @Singleton
    fun providePushManager(context: Context, pushAnalytics: PushAnalytics, emitUnsubscribeNotificationModel: UnsubscribePushProvider): NotificationHelper {
        return NotificationHelper(context, pushAnalytics, emitUnsubscribeNotificationModel)
    }
}
