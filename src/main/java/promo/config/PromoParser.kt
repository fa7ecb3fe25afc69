package promo.config

/**
 * Parses the promo config that the promo manager receives.
 */
class PromoParser
