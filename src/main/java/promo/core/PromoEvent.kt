package promo.core

/**
 * Promo event.
 *
 * @property name event name
 * @property params event parameters
 */
class PromoEvent private constructor(val name: String, val params: Map<String, String>?) {

    companion object {
        /**
         * Create [PromoEvent], parameters are optional.
         */
        @JvmStatic
        @JvmOverloads
        fun create(string: String, eventParams: Map<String, String>? = null): PromoEvent {
            // Params are kept as given; when omitted they stay null rather than becoming empty.
            return PromoEvent(string, eventParams)
        }
    }
}
