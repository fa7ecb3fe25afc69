package com.dradario.custompromos.promos.promo

/**
 * Kind of a promo; a controller routes each promo to the interceptor registered for its type.
 */
enum class PromoType {
    CUSTOM_PROMO
}
