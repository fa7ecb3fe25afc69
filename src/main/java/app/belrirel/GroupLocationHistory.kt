/*
 * One recorded location sample for a group, with its date and speed.
 */
package app.belrirel

import java.util.Date

data class GroupLocationHistory (
    val id: String,
    val groupId: String,
    val latitude: Double,
    val longitude: Double,
    val date: Date,
    val speed: Float
)
