package promo.config

import app.promo9.Promo

/**
 * A promo whose impression is handed to the [promo.handler.PromoHandler] registered under
 * [impressionKey].
 */
interface KeyedPromo : Promo {
    val impressionKey: String
}
