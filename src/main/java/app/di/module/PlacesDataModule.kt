/*
 * Builds the location history chain: the database's groupAddressStore() DAO is wrapped by
 * LocationHistoryRepositoryImpl, which HistoryRepository combines with GroupLocationApi.
 */
package app.di.module

import com.dradario.familytracker.db.TrackerDatabase
import app.data.GroupAddressStore
import app.location2.HistoryRepository
import app.location6.LocationHistoryRepository
import app.location6.LocationHistoryRepositoryImpl
import app.network.GroupLocationApi

object PlacesDataModule {

    fun provideGroupAddressStore(database: TrackerDatabase): GroupAddressStore = database.groupAddressStore()

    fun provideLocationHistoryRepository(dao: GroupAddressStore): LocationHistoryRepository =
        LocationHistoryRepositoryImpl(dao)

    /**
     * The parameters are declared local first, but HistoryRepository receives the remote source
     * first.
     */
    fun provideHistoryRepository(
        localDataSource: LocationHistoryRepository,
        remoteDataSource: GroupLocationApi
    ): HistoryRepository = HistoryRepository(remoteDataSource, localDataSource)
}
