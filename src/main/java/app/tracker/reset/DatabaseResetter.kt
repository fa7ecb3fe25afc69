/*
 * Builds a Completable that wipes every table of the tracker database and then clears the stored
 * map type.
 */
package app.tracker.reset

import app.location2.MapTypeRepository
import app.profile.data.CompletableProvider
import com.dradario.familytracker.db.TrackerDatabase
import io.reactivex.Completable

class DatabaseResetter(
        private val database: TrackerDatabase,
        private val mapInfoRepository: MapTypeRepository
) : CompletableProvider {

    override fun getCompletable(): Completable {
        // fromAction defers clearing until subscription, so building this Completable deletes
        // nothing.
        val removeDatabase = Completable
                .fromAction { clearDatabase() }
        val clearMapInfo = mapInfoRepository.clearMapType()

        // clearMapType() is called while building, but its Completable is subscribed only after
        // the database clear completes. If the clear fails, the chain stops.
        return removeDatabase.andThen(clearMapInfo)
    }

    private fun clearDatabase() {
        database.clearAllTables()
    }
}
