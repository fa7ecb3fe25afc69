package promo.config

/**
 * The promo handlers' name for the keyed promo config they are handed.
 */
typealias DataModule = KeyedPromo
