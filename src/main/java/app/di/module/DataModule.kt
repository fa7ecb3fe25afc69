/*
 * Builds the user, profile, premium, map-type and drive-mode data objects from a Context, the
 * TrackerDatabase and Retrofit. Many types here are import aliases with a different real name, so
 * a signature must be read through the import list: PremiumRepository is GroupSettingsRepository,
 * UserRepository is app.profile.data.PremiumRepository, and ProfileDao is
 * profile.ProfileRepository. Some chains run through several functions: MapTypePreferences becomes
 * the local map-type source, then MapTypeRepository, then part of DatabaseResetter; the database's
 * profile DAO becomes ProfileRepositoryImpl, then part of UserProfileRepository.
 */
package app.di.module

import app.promo6.AnalyticsEvents
import android.content.Context
import app.avatar2.AvatarColorPicker
import app.tracker.reset.DatabaseResetter
import com.dradario.familytracker.db.TrackerDatabase
import app.drivemode4.DriveModeSettings
import app.drivemode4.SharedPrefsDriveMode
import app.common.FirebaseIdProvider
import app.location2.MapTypeRepository
import app.location6.MapTypeRepository as MapTypeLocalDataSource
import app.location6.MapTypePreferences
import app.playback.PlayerControls
import premium.PremiumStorage
import premium.SharedPrefsPremiumStorage
import profile.ProfileRepository as ProfileDao
import app.purchase2.PurchaseStore
import app.purchase2.SharedPrefsPurchaseStore
import retrofit2.Retrofit
import app.network5.UserApi
import app.profile.data.CompletableProvider
import app.profile.data.GroupSettingsRepository as PremiumRepository
import app.profile.data.UserProfileRepository
import app.profile.data.PremiumRepository as UserRepository
import app.preferences.VersionCodeStore as OnboardingLocalDataSource
import app.preferences.VersionCodeStoreImpl as OnboardingPreferences
import app.preferences.SettingsRepository as PremiumLocalDataSource
import app.preferences.NotificationSettingsStore as PremiumPreferences
import app.preferences.ProfileRepository
import app.preferences.ProfileRepositoryImpl
import app.preferences.ProgressRepository as UserLocalDataSource
import app.preferences.ProgressPreferences as UserPreferences
import app.profile2.ProfileRepository as UserRemoteDataSource
import app.profile2.ProfileRepositoryImpl as UserRemoteDataSourceImpl

object DataModule {

    /**
     * CompletableProvider is supplied by DatabaseResetter, which receives both the database and
     * the map-type repository.
     */
    fun provideCompletableProvider(
        database: TrackerDatabase,
        mapInfoRepository: MapTypeRepository
    ): CompletableProvider = DatabaseResetter(database, mapInfoRepository)

    fun providePremiumStorage(context: Context): PremiumStorage = SharedPrefsPremiumStorage(context)

    /**
     * Two classes share the simple name MapTypeRepository: the app.location2 one returned here
     * wraps the app.location6 one, imported as MapTypeLocalDataSource.
     */
    fun provideMapTypeRepository(mapTypeLocalDataSource: MapTypeLocalDataSource): MapTypeRepository =
        MapTypeRepository(mapTypeLocalDataSource)

    fun provideMapTypeLocalDataSource(context: Context): MapTypeLocalDataSource = MapTypePreferences(context)

    fun provideOnboardingLocalDataSource(context: Context): OnboardingLocalDataSource =
        OnboardingPreferences(context)

    fun provideUserApi(retrofit: Retrofit): UserApi = retrofit.create(UserApi::class.java)

    fun provideDriveModeSettings(context: Context): DriveModeSettings = SharedPrefsDriveMode(context)

    /**
     * PlayerControls reads the same DriveModeSettings type that provideDriveModeSettings returns.
     */
    fun providePlayerControls(localDataSource: DriveModeSettings): PlayerControls = PlayerControls(localDataSource)

    /**
     * Takes the database-level profile.ProfileRepository (ProfileDao) and returns the
     * app.preferences.ProfileRepository interface.
     */
    fun provideProfileRepository(dao: ProfileDao): ProfileRepository = ProfileRepositoryImpl(dao)

    /**
     * PremiumLocalDataSource is app.preferences.SettingsRepository, implemented here by
     * NotificationSettingsStore.
     */
    fun providePremiumLocalDataSource(context: Context): PremiumLocalDataSource = PremiumPreferences(context)

    /**
     * The returned GroupSettingsRepository combines local settings, the remote profile source and
     * analytics events.
     */
    fun providePremiumRepository(
        localDataSource: PremiumLocalDataSource,
        remoteDataSource: UserRemoteDataSource,
        userPropertiesDataSource: AnalyticsEvents
    ): PremiumRepository = PremiumRepository(localDataSource, remoteDataSource, userPropertiesDataSource)

    fun provideUserLocalDataSource(context: Context): UserLocalDataSource = UserPreferences(context)

    /**
     * A new AvatarColorPicker is created on every call and handed to the remote profile source
     * with the Retrofit UserApi.
     */
    fun provideUserRemoteDataSource(api: UserApi, context: Context): UserRemoteDataSource =
        UserRemoteDataSourceImpl(api, AvatarColorPicker(context))

    /**
     * The parameters are declared local first, but the constructor receives the remote source
     * first and the local one second.
     */
    fun provideUserProfileRepository(
        localDataSource: ProfileRepository,
        remoteDataSource: UserRemoteDataSource,
        getFirebaseId: FirebaseIdProvider
    ): UserProfileRepository = UserProfileRepository(remoteDataSource, localDataSource, getFirebaseId)

    /**
     * The DAO comes straight from the database's profileRepository() accessor.
     */
    fun provideProfileDao(database: TrackerDatabase): ProfileDao = database.profileRepository()

    fun providePurchaseStore(context: Context): PurchaseStore = SharedPrefsPurchaseStore(context)

    /**
     * UserRepository is app.profile.data.PremiumRepository, built from progress preferences, the
     * version-code store used for onboarding and premium storage.
     */
    fun provideUserRepository(
        localDataSource: UserLocalDataSource,
        onboardingLocalDataSource: OnboardingLocalDataSource,
        preferences: PremiumStorage
    ): UserRepository = UserRepository(localDataSource, onboardingLocalDataSource, preferences)
}
