/*
 * Places a purchase can start from, each mapped to the string sent as its source. The strings do
 * not always match the names: SPECIAL_OFFER sends SO_After_reask.
 */
package app.analytics4

enum class PurchaseSource(val value: String) {
    ONBOADRING("onboarding"),
    PREMIUM_PROMO("premium_promo"),
    SUPER_PREMIUM_PROMO("super_premium_promo"),
    ASK_AGAIN_PURCHASE("ask_again_purchase"),
    SPECIAL_OFFER("SO_After_reask"),
    LIMITED_TIME_OFFER("limited_time_offer"),
    UNSUBSCRIBE_OFFER("unsubscribe_special_offer_push"),
    SUBSCRIPTION_TOOL_CAMPAIGN("subscription_tool_campaign")
}
