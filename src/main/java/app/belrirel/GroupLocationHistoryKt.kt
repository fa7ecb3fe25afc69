/*
 * Maps a GroupLocationHistory field by field onto its database entity.
 */
package app.belrirel

import app.db.entity.GroupLocationHistoryEntity

fun GroupLocationHistory.toLocationEntity() : GroupLocationHistoryEntity =
    GroupLocationHistoryEntity(id, groupId, latitude, longitude, date, speed)
