/*
 * Forwards group and location history queries to LocationHistoryApi and reshapes the replies.
 * Group locations are converted per element into GroupLocationHistory with the requested group id
 * attached. The history query turns its Date bounds into epoch milliseconds before the call and
 * turns the reply into a List.
 */
package app.network

import app.belrirel.GroupLocationHistory
import app.geocoding.HistoryItemResponse
import app.geocoding.toLocationEntry
import io.reactivex.Single
import location.api.LocationHistoryApi
import java.util.Date

class GroupRepositoryImpl(private val api: LocationHistoryApi) : GroupLocationApi {

    override fun getGroupMembers(groupId: String): Single<List<GroupLocationHistory>> {
        // Each element of the reply is converted separately, so the result keeps the reply's
        // length and order.
        return api.getGroupLocations(groupId).map { locationGroups ->
            locationGroups.map { it.toLocationEntry(groupId) }
        }
    }

    override fun getLastLocation(userId: String): Single<HistoryItemResponse> {
        return api.getUserGeoHistory(userId)
    }

    override fun getLocationHistory(userId: String,
                                    groupId: String,
                                    historyFrom: Date,
                                    historyTo: Date): Single<List<HistoryItemResponse>> {
        // Bounds are sent as epoch milliseconds, so a Date of 1970-01-01T00:00:01Z is sent as
        // 1000.
        return api.getHistory(userId, groupId, historyFrom.time, historyTo.time)
                .map { data -> data.toList() }
    }
}
