/*
 * Turns a history response into a group record, treating its timestamp as epoch milliseconds.
 */
package app.geocoding

import app.belrirel.GroupLocationHistory
import java.util.Date

fun LocationHistoryResponse.toLocationEntry(groupId: String): GroupLocationHistory = GroupLocationHistory(
    userId,
    groupId,
    latitude,
    longitude,
    Date(timestamp),
    speed
)
