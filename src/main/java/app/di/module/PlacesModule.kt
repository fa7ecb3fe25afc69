/*
 * Builds the places, geocoding, permission and reaction objects. The Google Places SDK is
 * initialized with a key decoded from Base64, and the resulting PlacesClient is combined with the
 * Retrofit GeocodingApi into PlacesSearchClient, which GeocodingRepository then uses with the
 * promo feature config and a Context. Several functions construct argument-free objects such as
 * RefreshSignal, LocationCache and RefreshTrigger; each call returns a new instance, so any shared
 * state depends on the caller keeping one.
 */
package app.di.module

import app.activity.ActivityHost
import app.promo6.AnalyticsEvents
import android.content.Context
import android.util.Base64
import location.api.GeocodingApi
import location.api.ReactionApi
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import kotlin.text.Charsets
import app.location4.LocationPermissionController
import app.location4.LocationPermissionState
import app.location4.LocationSettingsChecker
import app.location2.GeocodingRepository
import app.location2.LocationCache
import app.location2.RefreshTrigger
import app.location2.SampleDataSource
import user.identity.UserIdMapper
import overrides.DefaultUserIdMapper
import overrides.JsonSerializer
import permission.analytics.PermissionEventTracker
import app.signal.RefreshSignal
import app.network.PlacesApi
import app.network.PlacesSearchClient
import app.network.ReactionApi as ReactionRepository
import app.network.ReactionRepositoryImpl
import app.promo8.PromoFeatureRepository
import retrofit2.Retrofit
import analytics.Analyst

object PlacesModule {

    fun provideGeocodingApi(retrofit: Retrofit): GeocodingApi = retrofit.create(GeocodingApi::class.java)

    /**
     * PlacesSearchClient receives both the Retrofit geocoding API and the Places SDK client.
     */
    fun providePlacesApi(apiService: GeocodingApi, placesClient: PlacesClient): PlacesApi =
        PlacesSearchClient(apiService, placesClient)

    fun provideGeocodingRepository(
        context: Context,
        remoteConfig: PromoFeatureRepository,
        remoteDataSource: PlacesApi
    ): GeocodingRepository = GeocodingRepository(context, remoteConfig, remoteDataSource)

    /**
     * The settings checker gets the activity host together with the promo feature config.
     */
    fun provideLocationSettingsChecker(
        remoteConfig: PromoFeatureRepository,
        activityHolder: ActivityHost
    ): LocationSettingsChecker = LocationSettingsChecker(remoteConfig, activityHolder)

    fun provideUserIdMapper(historyOverrider: JsonSerializer): UserIdMapper = DefaultUserIdMapper()

    fun provideRefreshSignal(): RefreshSignal = RefreshSignal()

    fun provideLocationCache(): LocationCache = LocationCache()

    fun provideSampleDataSource(context: Context): SampleDataSource = SampleDataSource(context)

    fun provideJsonSerializer(): JsonSerializer = JsonSerializer()

    /**
     * The controller combines the activity host with the permission state it reads.
     */
    fun provideLocationPermissionController(
        activityHolder: ActivityHost,
        locationPermissionChecker: LocationPermissionState
    ): LocationPermissionController = LocationPermissionController(activityHolder, locationPermissionChecker)

    fun provideRefreshTrigger(): RefreshTrigger = RefreshTrigger()

    /**
     * Permission events go to both the Analyst and the analytics events source.
     */
    fun providePermissionEventTracker(
        analyst: Analyst,
        userPropertiesDataSource: AnalyticsEvents
    ): PermissionEventTracker = PermissionEventTracker(analyst, userPropertiesDataSource)

    // The API key arrives Base64-encoded and is decoded before initializing Places.
    fun providePlacesClient(googleApiKey: String, context: Context): PlacesClient {
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException,
        // so the client is never created.
        val bytes = Base64.decode(googleApiKey, 0)
        val key = String(bytes, Charsets.UTF_8)
        // Initialization has to come before createClient, which needs an initialized Places SDK.
        Places.initializeWithNewPlacesApiEnabled(context, key)
        return Places.createClient(context)
    }

    /**
     * ReactionRepository is app.network.ReactionApi; ReactionRepositoryImpl wraps the Retrofit
     * location.api.ReactionApi from provideReactionApi.
     */
    fun provideReactionRepository(api: ReactionApi): ReactionRepository = ReactionRepositoryImpl(api)

    fun provideReactionApi(retrofit: Retrofit): ReactionApi = retrofit.create(ReactionApi::class.java)
}
