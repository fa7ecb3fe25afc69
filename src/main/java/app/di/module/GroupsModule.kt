/*
 * Builds the group data objects from three kinds of source: DAOs taken from TrackerDatabase,
 * Retrofit or wrapped APIs, and a Context-based active-group store. Three different
 * GroupRepository types appear, told apart by import aliases: app.places7.GroupRepository is the
 * local store, RemoteGroupsDataSource is app.groups5's, and GroupsManager is app.groups.data's.
 * GroupsManager combines the remote and local group sources, places, analytics, the active-group
 * store and group stats; a separate chain joins the group-location DAO and GroupLocationApi into
 * LocationGroupRepository.
 */
package app.di.module

import app.promo6.AnalyticsEvents
import app.promo6.GroupStats
import android.content.Context
import location.api.LocationHistoryApi
import app.avatar2.AvatarColorPicker
import com.dradario.familytracker.db.TrackerDatabase
import app.api.GroupApi
import app.groups4.GroupsRepository
import app.places7.ActiveGroupStorage
import app.places7.GroupRepository
import app.places7.GroupRepositoryImpl
import app.places7.PlaceRepository
import app.places7.SharedPrefsActiveGroupStorage
import app.groups5.GroupRepository as RemoteGroupsDataSource
import app.groups5.GroupRepositoryImpl as RemoteGroupsDataSourceImpl
import app.groups.data.GroupRepository as GroupsManager
import app.data.GroupLocationStore
import app.location2.LocationGroupRepository
import app.location6.GroupLocationRepository
import app.location6.GroupLocationRepositoryImpl
import profile.ProfileRepository as ProfileDao
import app.network.GroupLocationApi
import app.network.GroupRepositoryImpl as GroupLocationApiImpl
import retrofit2.Retrofit

object GroupsModule {

    fun provideActiveGroupStorage(context: Context): ActiveGroupStorage = SharedPrefsActiveGroupStorage(context)

    fun provideGroupApi(retrofit: Retrofit): GroupApi = retrofit.create(GroupApi::class.java)

    fun provideGroupsRepository(database: TrackerDatabase): GroupsRepository = database.groupsRepository()

    /**
     * Wraps the database groups DAO in the local GroupRepositoryImpl.
     */
    fun provideGroupRepository(dao: GroupsRepository): GroupRepository = GroupRepositoryImpl(dao)

    fun provideRemoteGroupsDataSource(
        context: Context,
        apiService: GroupApi,
        profileDao: ProfileDao
    ): RemoteGroupsDataSource {
        // Each call creates its own AvatarColorPicker; the remote source also gets the profile DAO
        // and the Context.
        val avatarColorPicker = AvatarColorPicker(context)
        return RemoteGroupsDataSourceImpl(apiService, avatarColorPicker, profileDao, context)
    }

    /**
     * Arguments go to the GroupsManager constructor in the order they are declared.
     */
    fun provideGroupsManager(
        remoteGroupsDataSource: RemoteGroupsDataSource,
        localGroupsDataSource: GroupRepository,
        localPlacesLocalDataSource: PlaceRepository,
        userPropertiesDataSource: AnalyticsEvents,
        activeGroupLocalDataSource: ActiveGroupStorage,
        groupsParamsProvider: GroupStats
    ): GroupsManager =
        GroupsManager(
            remoteGroupsDataSource,
            localGroupsDataSource,
            localPlacesLocalDataSource,
            userPropertiesDataSource,
            activeGroupLocalDataSource,
            groupsParamsProvider
        )

    /**
     * The DAO comes from the database's groupLocationStore() accessor and feeds
     * provideGroupLocationRepository.
     */
    fun provideGroupLocationStore(database: TrackerDatabase): GroupLocationStore = database.groupLocationStore()

    fun provideGroupLocationRepository(dao: GroupLocationStore): GroupLocationRepository =
        GroupLocationRepositoryImpl(dao)

    /**
     * GroupLocationApi here is app.network.GroupRepositoryImpl, imported as GroupLocationApiImpl,
     * wrapping a LocationHistoryApi that is passed in rather than created from Retrofit here.
     */
    fun provideGroupLocationApi(apiService: LocationHistoryApi): GroupLocationApi = GroupLocationApiImpl(apiService)

    /**
     * Remote source first, local second, matching the constructor order.
     */
    fun provideLocationGroupRepository(
        remoteDataSource: GroupLocationApi,
        localDataSource: GroupLocationRepository
    ): LocationGroupRepository = LocationGroupRepository(remoteDataSource, localDataSource)
}
