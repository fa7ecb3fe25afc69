/*
 * Loads location history for a date range as a Single, taking sample data in tutorial mode and the
 * location cache otherwise.
 */
package app.dashboard

import app.geo.Location2 as Location
import app.location2.LocationCache
import app.location2.SampleDataSource
import io.reactivex.Single
import java.util.Date

class GetHistoryInRange(
    private val repository: LocationCache,
    private val tutorialRepository: SampleDataSource,
) : (GetHistoryInRange.Args) -> Single<List<Location>> {

    override fun invoke(args: Args): Single<List<Location>> {
        // fromCallable defers reading isTutorial until subscription, so the branch is picked when
        // each subscriber subscribes.
        return Single.fromCallable { args.isTutorial }
            .flatMap { tutorial ->
                if (tutorial) {
                    // Tutorial items are kept when their date lies in the inclusive range
                    // from..to, so from 10:00 to 11:00 keeps an 11:00 item; if from is after to,
                    // none remain.
                    tutorialRepository
                        .observeSnapshot()
                        .map { snapshot ->
                            snapshot.items
                                .filter { it.date in args.from..args.to }
                                .map { item -> Location(item.latitude, item.longitude) }
                        }
                } else {
                    repository.observeLocations()
                }
            }
    }

    data class Args(
        val userId: String,
        val groupId: String,
        val from: Date,
        val to: Date,
        val isTutorial: Boolean,
    )
}
