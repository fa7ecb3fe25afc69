/*
 * Holds an address whose street, city and full text all default to null, so any part may be
 * absent.
 */
package app.belrirel

data class PlaceAddress(
    val street: String? = null,
    val city: String? = null,
    val fullAddress: String? = null
)
