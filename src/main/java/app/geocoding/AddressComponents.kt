package app.geocoding

import f00.JsonKey

/**
 * A component can carry several types; longName stays null when its key is absent.
 */
data class AddressComponents(
    @JsonKey("types") val types: List<String> = emptyList(),
    @JsonKey("long_name") val longName: String? = null
)
