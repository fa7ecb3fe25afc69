package app.promoitems

import promo.core.Identifiable

/**
 * One of the items (creatives) that a promo shows, known by its key.
 */
interface PromoItem : Identifiable
