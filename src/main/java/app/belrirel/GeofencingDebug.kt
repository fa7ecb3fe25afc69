/*
 * Records a named geofencing action together with the date it happened.
 */
package app.belrirel

import java.util.Date

data class GeofencingDebug (
    val name: String,
    val action: String,
    val date: Date
)
