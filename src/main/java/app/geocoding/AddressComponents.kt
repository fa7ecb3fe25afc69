/*
 * One part of a geocoded address, tagged with type strings and carrying its long name.
 */
package app.geocoding

import com.google.gson.annotations.SerializedName

data class AddressComponents(
    @SerializedName("types") val types: List<String> = emptyList(),
    @SerializedName("long_name") val longName: String? = null
)
