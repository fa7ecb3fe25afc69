/*
 * A status of OK or ZERO_RESULTS, in any letter case, counts as having results.
 */
package app.places6

interface PlacesResponse {
    fun hasResults(): Boolean =
        "OK".equals(status, true) ||
                "ZERO_RESULTS".equals(status, true)
    val errorMessage: String?
    val status: String
}
