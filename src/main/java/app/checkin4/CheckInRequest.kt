package app.checkin4

import f00.c_2
import java.io.Serializable

/**
 * Renaming a property does not change the key given in its c_2 annotation.
 */
data class CheckInRequest(
    @c_2("group_id")
    val groupId: String,
    @c_2("latitude")
    val latitude: Double,
    @c_2("longitude")
    val longitude: Double,
    @c_2("name")
    val name: String
) : Serializable
