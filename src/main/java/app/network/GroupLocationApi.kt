package app.network

import app.belrirel.GroupLocationHistory
import app.geocoding.HistoryItemResponse
import io.reactivex.Single
import java.util.Date

/**
 * Location API responsible for fetching location information.
 */
interface GroupLocationApi {

    /**
     * Fetches current location for all members in the group.
     */
    fun getGroupMembers(groupId: String): Single<List<GroupLocationHistory>>

    /**
     * Fetches the current location for the specified member.
     */
    fun getLastLocation(userId: String): Single<HistoryItemResponse>

    /**
     * Fetches historical locations for the specified member between two dates.
     */
    fun getLocationHistory(
        userId: String,
        groupId: String,
        historyFrom: Date,
        historyTo: Date
    ): Single<List<HistoryItemResponse>>
}
