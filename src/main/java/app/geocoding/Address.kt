package app.geocoding

import f00.JsonKey

/**
 * Defaults cover results lacking these keys: a null name and an empty component list.
 */
data class Address(
    @JsonKey("formatted_address") val addressName: String? = null,
    @JsonKey("address_components") val addressComponents: List<AddressComponents> = emptyList()
)
