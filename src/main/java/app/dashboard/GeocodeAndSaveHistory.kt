/*
 * Formats a request's geocode parts into location strings and records them in history for the
 * active group. Formatting and the group id lookup are zipped, the save must complete before the
 * formatted list is emitted, and an error in any of these steps yields an empty list instead.
 */
package app.dashboard

import app.belrirel.GeocodePart
import app.belrirel.toLatLng
import app.geo.Location2
import app.groups.GetActiveGroupId
import app.location2.GeocodingRepository
import app.location2.HistoryRepository
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class GeocodeAndSaveHistory(
    private val geocodingRepository: GeocodingRepository,
    private val historyItemRepository: HistoryRepository,
    private val getActiveGroupId: GetActiveGroupId
) : (GeocodeAndSaveHistory.GeocodeRequest) -> Single<List<String>> {

    /**
     * userId is passed to the history save; geocodeParts drive both the formatting and the saved
     * entries.
     */
    class GeocodeRequest(val userId: String, val geocodeParts: List<GeocodePart>)

    /**
     * Empty parts return an empty list at once, calling neither repository.
     */
    override fun invoke(args: GeocodeRequest): Single<List<String>> =
        if (args.geocodeParts.isEmpty()) Single.just(emptyList())
        else {
            val locations = args.geocodeParts.mapTo(ArrayList<Location2>(), GeocodePart::toLatLng)
            Singles.zip(
                geocodingRepository.formatLocations(locations),
                getActiveGroupId()
            )
                .flatMap { (geocodeResponses, groupId) ->
                    historyItemRepository.saveGeocodeParts(args.userId, groupId, args.geocodeParts, geocodeResponses)
                        .toSingleDefault(geocodeResponses)
                }
                .onErrorReturnItem(emptyList())
        }
}
