package model

/**
 * What the ask-again dialog shows: the product's price, its currency (code and the format the
 * price is put into, e.g. "%s €") and whether only the offer is shown, without the dialog window.
 */
data class AskAgainState(
    private val price: String = "",
    private val currencyCode: CurrencyCode = CurrencyCode(),
    private val isOfferOnly: Boolean = false
) {
    fun price(): String = price

    fun currencyCode(): CurrencyCode = currencyCode

    fun isOfferOnly(): Boolean = isOfferOnly

    data class CurrencyCode(
        private val code: String = "",
        private val format: String = "%s"
    ) {
        fun code(): String = code

        fun format(): String = format
    }
}
