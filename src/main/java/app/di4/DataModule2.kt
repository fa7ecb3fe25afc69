/*
 * Creates the location, geofencing, distance and preference-backed storage objects from a Context,
 * the TrackerDatabase and Retrofit. Database accessors feed the local data sources, Retrofit feeds
 * the API service and the remote source, and provideRepository joins the local, remote and place
 * sources into one repository. The fused location client and the pending-intent provider feed
 * provideLocationService. Many types are imported under aliases, so the names used here differ
 * from the declared class names. The class holds no state, and each method builds a new object per
 * call.
 */
package app.di4

import android.content.Context
import com.dradario.familytracker.db.TrackerDatabase
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.data.PendingLocationStore as LocationDao
import app.data.GroupLocationStore as LocationLocalStore
import distance.DistanceCalculator as DistanceResolver
import distance.LocationDistanceCalculator as DistanceResolverImpl
import app.location.LocationHistoryProcessor as DistanceCalculator
import app.groups.ObserveActiveGroupUseCase
import app.location6.LocationRepository as LocationDataSource
import app.location6.LocationRepositoryImpl as LocationDataSourceImpl
import app.location6.PlaceRepository as PlaceLocalDataSource
import app.location6.EmptyPlaceRepository as PlaceLocalDataSourceImpl
import app.location4.GeofenceRegistrar
import app.location4.PendingIntentProvider as GeofencingPendingIntentProvider
import app.location4.PendingIntentProvider as LocationPendingIntentProvider
import app.location4.LocationUpdatesManager as LocationService
import app.location4.LocationPermissionState as ProfileProgressManager
import location.api.LocationHistoryApi as LocationApiService
import pendingintent.LocationPendingIntentProviderImpl
import app.groups.data.PlaceRepository as PlacesRepository
import app.preferences.ProgressRepository as ProfileProgressLocalDataSource
import app.network.LocationUploadApi as LocationRemoteDataSource
import app.network.LocationRepositoryImpl as LocationRemoteDataSourceImpl
import app.location2.LocationSyncRepository as LocationRepository
import retrofit2.Retrofit
import app.promo6.BatteryLevelProvider
import app.promo6.BatteryPushStorage
import app.promo6.DriveModeFeatureStorage
import app.promo6.LocationFeatureStorage
import app.promo6.PrefsBatteryPushStorage
import app.promo6.PrefsDriveModeFeatureStorage
import app.promo6.PrefsLocationFeatureStorage

class DataModule2 {

    /**
     * Each Prefs-backed storage in this class (location feature, battery push, drive mode) is
     * built from the Context alone.
     */
    fun provideAppPreferences(context: Context): LocationFeatureStorage {
        return PrefsLocationFeatureStorage(context)
    }

    fun provideContextStore(context: Context): BatteryPushStorage {
        return PrefsBatteryPushStorage(context)
    }

    /**
     * The named arguments fix which source fills which slot; the place source goes to debugLocal,
     * not local.
     */
    fun provideRepository(
        localDataSource: LocationDataSource,
        remoteDataSource: LocationRemoteDataSource,
        debugLocal: PlaceLocalDataSource
    ): LocationRepository = LocationRepository(
        local = localDataSource,
        debugLocal = debugLocal,
        remote = remoteDataSource
    )

    /**
     * Retrofit generates the implementation from the interface's annotations. The Retrofit passed
     * in decides the base URL, the converter and the call adapter.
     */
    fun provideApiService(retrofit: Retrofit): LocationApiService =
        retrofit.create(LocationApiService::class.java)

    /**
     * Returns the group-location accessor of the database that is passed in; no separate store is
     * opened here.
     */
    fun provideGroupDao(database: TrackerDatabase): LocationLocalStore = database.groupLocationStore()

    /**
     * The processor wraps a DistanceResolver, which provideDistanceResolver creates with no
     * arguments.
     */
    fun provideDistanceCalculator(distanceResolver: DistanceResolver): DistanceCalculator {
        return DistanceCalculator(distanceResolver)
    }

    fun provideDistanceResolver(): DistanceResolver = DistanceResolverImpl()

    fun provideSettingsStore(context: Context): DriveModeFeatureStorage {
        return PrefsDriveModeFeatureStorage(context)
    }

    /**
     * The pending-location accessor feeds provideLocalDataSource, whose result becomes the local
     * argument of provideRepository.
     */
    fun provideLocationDao(database: TrackerDatabase): LocationDao = database.pendingLocationStore()

    fun provideLocalDataSource(dao: LocationDao): LocationDataSource = LocationDataSourceImpl(dao)

    fun provideRemoteDataSource(api: LocationApiService): LocationRemoteDataSource =
        LocationRemoteDataSourceImpl(api)

    // The data source is created without the DAO.
    fun provideGroupLocalDataSource(dao: LocationLocalStore): PlaceLocalDataSource =
        PlaceLocalDataSourceImpl()

    /**
     * Both LocationPendingIntentProvider and GeofencingPendingIntentProvider alias the same
     * PendingIntentProvider type. This one object type therefore also satisfies the geofencing
     * manager's parameter.
     */
    fun provideLocationPendingIntentProvider(): LocationPendingIntentProvider =
        LocationPendingIntentProviderImpl()

    /**
     * The constructor arguments are positional, and the client normally comes from
     * provideFusedLocationClient.
     */
    fun provideLocationService(
        context: Context,
        locationPendingIntentProvider: LocationPendingIntentProvider,
        fusedLocationProviderClient: FusedLocationProviderClient
    ): LocationService = LocationService(context, locationPendingIntentProvider, fusedLocationProviderClient)

    /**
     * Under its alias, the constructed type is LocationPermissionState, built from the Context and
     * a ProgressRepository.
     */
    fun provideProfileProgressManager(
        context: Context,
        profileProgressLocalDataSource: ProfileProgressLocalDataSource
    ): ProfileProgressManager = ProfileProgressManager(context, profileProgressLocalDataSource)

    /**
     * All four arguments are passed positionally to GeofenceRegistrar without any change.
     */
    fun provideGeofencingManager(
        context: Context,
        placesRepository: PlacesRepository,
        observeActiveGroupUseCase: ObserveActiveGroupUseCase,
        geofencingPendingIntentProvider: GeofencingPendingIntentProvider
    ): GeofenceRegistrar = GeofenceRegistrar(
        context,
        placesRepository,
        observeActiveGroupUseCase,
        geofencingPendingIntentProvider
    )

    /**
     * LocationServices.getFusedLocationProviderClient returns the Play services fused location
     * client for the given Context.
     */
    fun provideFusedLocationClient(context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * BatteryLevelProvider is built straight from the Context and has no storage behind it.
     */
    fun provideContextHelper(context: Context): BatteryLevelProvider {
        return BatteryLevelProvider(context)
    }
}
