package app.location2

import app.db.entity.LocationDebugEntity
import app.db.entity.toDomain
import app.belrirel.LocationDebug
import app.location6.PlaceRepository
import io.reactivex.Flowable

class LocalLocationSource(
    private val localSource: PlaceRepository,
) {

    fun observeLocations(): Flowable<List<LocationDebug>> {
        return localSource.getPlaces()
            .map(EntityToModelMapper)
    }

    /**
     * Written as a function object so it can be passed straight to Flowable.map.
     */
    object EntityToModelMapper : (List<LocationDebugEntity>) -> List<LocationDebug> {
        override operator fun invoke(list: List<LocationDebugEntity>): List<LocationDebug> {
            return list.map(LocationDebugEntity::toDomain)
        }
    }

}
