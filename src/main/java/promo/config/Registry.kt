package promo.config

/**
 * Holds the promos that the promo manager knows.
 */
class Registry
