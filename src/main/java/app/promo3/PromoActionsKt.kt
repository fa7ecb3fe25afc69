package app.promo3

import app.action.PromoAction

/**
 * Checks if the action is a close action.
 *
 * @param action The action to check.
 * @return True if the action is a close action.
 */
internal fun isPromoClose(action: PromoAction): Boolean =
    action == PromoAction.PROMO_CLOSED ||
            action == PromoAction.PROMO_FAILED_TO_SHOW

/**
 * Only an impression counts as shown; every other action gives false.
 */
internal fun isPromoShow(action: PromoAction): Boolean =
    action == PromoAction.PROMO_IMPRESSION
