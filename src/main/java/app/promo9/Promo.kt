/*
 * Read-only contract for a promo: every property is a val, so implementations only expose their
 * state.
 */
package app.promo9

import com.dradario.custompromos.promos.promo.PromoType
import app.analytics.pushwoosh.EventFilter
import app.promoitems.PromoItem

interface Promo {
  val items: List<PromoItem>
  val extras: Map<String, String>
  val priority: Int
  val key: String
  val promoType: PromoType
  val buttons: List<EventFilter>
}
