/*
 * An immutable, serializable latitude/longitude pair that compares and hashes by its two
 * coordinates.
 */
package app.geo

import java.io.Serializable

class Location2(val lat: Double, val lng: Double) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location2) return false

        // Coordinates are compared with compareTo rather than ==, and both must match for
        // equality.
        if (lat.compareTo(other.lat) != 0) return false
        if (lng.compareTo(other.lng) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 makes field order matter, so swapped lat and lng usually hash
        // differently.
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        return result
    }

    /**
     * The text is labelled "Location", not the class name.
     */
    override fun toString(): String = "Location(lat=$lat, lng=$lng)"

}
