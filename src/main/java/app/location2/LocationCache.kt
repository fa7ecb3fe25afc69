/*
 * Holds one in-memory list of either raw locations or history places. Every save clears both lists
 * before filling one, so saving one kind discards the other. Reads emit the backing mutable lists
 * themselves, looked up when subscribed.
 */
package app.location2

import app.belrirel.HistoryDriveModeLocation
import app.geo.Location2
import io.reactivex.Completable
import io.reactivex.Single

class LocationCache {

    private val locations: MutableList<Location2> = mutableListOf()
    private val places: MutableList<HistoryDriveModeLocation> = mutableListOf()

    fun clear() {
        locations.clear()
        places.clear()
    }

    fun observePlaces(): Single<List<HistoryDriveModeLocation>> {
        // The list is emitted by reference, so later saves or clears change what an earlier
        // subscriber already holds.
        return Single.fromCallable { places }
    }

    fun observeLocations(): Single<List<Location2>> {
        return Single.fromCallable { locations }
    }

    fun saveLocations(locations: List<Location2>): Completable {
        return Completable.fromAction {
            // clear() empties both lists, so calling saveLocations after savePlaces leaves places
            // empty.
            clear()
            this.locations.addAll(locations)
        }
    }

    fun savePlaces(locations: List<HistoryDriveModeLocation>): Completable {
        return Completable.fromAction {
            clear()
            this.places.addAll(locations)
        }
    }
}
