/*
 * Either an unknown address or a full address with optional street and city.
 */
package app.place

sealed class Address2 {
    object UnknownAddress : Address2()
    data class Address(
        val fullAddress: String,
        val street: String?,
        val city: String?,
        val countryOffset: Int
    ) : Address2()
}
