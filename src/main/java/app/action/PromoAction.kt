/*
 * Lists the promo lifecycle events that PromoDispatcher passes to dispatch.
 */
package app.action

enum class PromoAction {
    PROMO_IMPRESSION,
    PROMO_CLICKED,
    PROMO_CANCELED,
    PROMO_CLOSED,
    PROMO_FAILED_TO_SHOW,
    PROMO_PRECACHE
}
