/*
 * Declares the settings a trial promo must supply and derives its effective cross flag and
 * purchase screen. The attribution values are used only when both isAttributionChangesActive and
 * isAttribution are true; otherwise the default values apply.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import promo.core.Identifiable as PromoFeature

abstract class TrialFeature_1_18 : PromoFeature, Serializable {
  abstract override val key: String

  abstract var buttonText: String

  abstract var subscriptionId: String

  abstract var defaultCrossEnabled: Boolean

  abstract var attributionCrossEnabled: Boolean

  abstract var defaultPurchaseScreenId: String

  abstract var attributionPurchaseScreenId: String

  abstract var underButtonText: String

  abstract var isAttributionChangesActive: Boolean

  abstract var isAttribution: Boolean

  /**
   * For example, active changes with isAttribution false still yield the default cross flag and
   * screen.
   */
  val shouldUseAttributionFlow: Boolean
    get() = isAttributionChangesActive && isAttribution

  val crossEnabled: Boolean
    get() = if (shouldUseAttributionFlow) attributionCrossEnabled else defaultCrossEnabled

  val purchaseScreenId: String
    get() =
      if (shouldUseAttributionFlow) attributionPurchaseScreenId else defaultPurchaseScreenId
}
