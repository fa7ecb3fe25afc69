/*
 * Wires storage and network into place data. TrackerDatabase yields the PlaceActionQueue and
 * PlacesRepository DAOs, and Retrofit yields PlaceApi. These feed a local (app.places7) and a
 * remote (app.groups5) source that provideRepository joins into app.groups.data.PlaceRepository.
 * The remaining providers bind location-permission handling, notification actions over
 * FcmTokenService, and geofence analytics over Analyst. All are singletons, so each DAO, API proxy
 * and source exists once per component.
 */
package app.di4

import app.analytics6.GeofenceAnalytics
import app.api.PlaceApi
import app.dashboard.HandleNotificationAction
import app.data.PlaceActionQueue
import app.groups.data.PlaceRepository
import app.groups4.PlacesRepository
import app.location4.LocationPermissionsHandler
import app.profile.data.FcmTokenService
import retrofit2.Retrofit
import com.dradario.familytracker.db.TrackerDatabase
import dagger.Module
import dagger.Provides
import analytics.Analyst
import places.arrival.ArrivalLocationPermissionsHandler
import javax.inject.Singleton

@Module
class DataModule {

    @Provides
    @Singleton
    fun provideDatabaseService(database: TrackerDatabase): PlaceActionQueue = database.placeActionQueue()

    @Provides
    @Singleton
    fun provideTrackerApi(retrofit: Retrofit): PlaceApi = retrofit.create(PlaceApi::class.java)

    @Provides
    @Singleton
    fun provideTrackerDao(database: TrackerDatabase): PlacesRepository = database.placesRepository()

    /**
     * Fully qualified names are needed because three distinct PlaceRepository types meet in this
     * module; the imported one is app.groups.data.PlaceRepository.
     */
    @Provides
    @Singleton
    fun provideLocalDataSource(dao: PlacesRepository): app.places7.PlaceRepository =
        app.places7.PlaceRepositoryImpl(
            dao
        )

    @Provides
    @Singleton
    fun provideRemoteDataSource(apiService: PlaceApi): app.groups5.PlaceRepository =
        app.groups5.PlaceRepositoryImpl(
            apiService)

    @Provides
    @Singleton
    fun provideRepository(remoteDataSource: app.groups5.PlaceRepository,
                          localDataSource: app.places7.PlaceRepository): PlaceRepository {
        // Passed positionally as local then remote, the reverse of this function's parameter
        // order.
        return PlaceRepository(localDataSource, remoteDataSource)
    }

    /**
     * Takes no dependencies; LocationPermissionsHandler always resolves to an
     * ArrivalLocationPermissionsHandler.
     */
    @Provides
    @Singleton
    fun provideLocationPermissionsHandler(): LocationPermissionsHandler =
        ArrivalLocationPermissionsHandler()

    @Provides
    @Singleton
    fun provideNotificationsManager(pushNotificationsManager: FcmTokenService): HandleNotificationAction =
        HandleNotificationAction(pushNotificationsManager)

    @Provides
    @Singleton
    fun provideAnalyticsEvents(analyst: Analyst): GeofenceAnalytics =
        GeofenceAnalytics(analyst)
}
