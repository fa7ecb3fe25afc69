package promo.config

import app.promo9.Promo

/**
 * A promo that a registered PromoHandler opens: its impressions carry the key the handler
 * answers to.
 */
interface KeyedPromo : Promo {
    val impressionKey: String
}
