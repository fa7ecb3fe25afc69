/*
 * Copies a ProfileLocation's latitude and longitude into a new Location2.
 */
package app.map3

import app.belrirel.ProfileLocation
import app.geo.Location2

internal object ProfileMapper : (ProfileLocation) -> Location2 {
    override fun invoke(value: ProfileLocation): Location2 {
        return Location2(value.latitude, value.longitude)
    }
}
