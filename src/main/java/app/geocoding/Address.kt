/*
 * Gson model of one geocoding result: its formatted address text and the list of its address
 * parts.
 */
package app.geocoding

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("formatted_address") val addressName: String? = null,
    @SerializedName("address_components") val addressComponents: List<AddressComponents> = emptyList()
)
