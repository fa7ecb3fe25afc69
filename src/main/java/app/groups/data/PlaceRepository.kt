/*
 * Serves place reads from the local store and sends deletes and the args-based save only to the
 * remote store. updatePlaceInGroup builds a Place from PlaceArgs and writes it remotely and then
 * locally. If the remote write fails, the local copy is left unchanged.
 */
package app.groups.data

import app.groups.model.Place
import app.groups.model.PlaceArgs
import app.groups.model.toPlace
import io.reactivex.Single

class PlaceRepository(
    private val localDataSource: app.places7.PlaceRepository,
    private val remoteDataSource: app.groups5.PlaceRepository
) {
    fun savePlaces(groupId: String, args: PlaceArgs) = remoteDataSource
        .updatePlace(groupId, args)

    fun deletePlace(placeId: String) =
        remoteDataSource.deletePlace(placeId)

    fun getPlaces(groupId: String) =
        localDataSource.loadPlaces(groupId)

    fun observePlace(placeId: String) =
        localDataSource.getPlace(placeId)

    fun observePlaces(groupId: String) =
        localDataSource.observePlaces(groupId)

    /**
     * fromCallable delays building the Place until subscription, and any exception from the
     * conversion arrives as an error signal instead of being thrown to the caller.
     */
    fun updatePlaceInGroup(
        placeId: String,
        groupId: String,
        args: PlaceArgs
    ) = Single.fromCallable { createPlaceUpdate(args, placeId, groupId) }
        .flatMapCompletable {
            // andThen starts the local save only after the remote save completes.
            remoteDataSource.savePlace(it)
                .andThen(localDataSource.savePlace(it))
        }

    private fun createPlaceUpdate(
        args: PlaceArgs,
        placeId: String,
        groupId: String
    ): Place {
        val place = args.toPlace(placeId, groupId)
        return place
    }
}
