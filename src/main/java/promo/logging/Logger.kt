package promo.logging

/**
 * Receives the log output of the promo manager; the app supplies the implementation when it
 * creates the manager through PromoModule.createPromoManager.
 */
interface Logger
