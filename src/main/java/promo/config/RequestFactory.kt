package promo.config

/**
 * Builds the promo config requests of the promo manager.
 */
class RequestFactory
