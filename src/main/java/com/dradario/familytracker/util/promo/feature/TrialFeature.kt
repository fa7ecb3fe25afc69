/*
 * Declares the trial settings as two parallel sets, attribution and default, and leaves their
 * storage and the key to subclasses. The derived crossEnabled, crossAlpha and purchaseScreenId
 * read from the attribution set only when shouldUseAttributionFlow is true, which needs both
 * isAttributionChangesActive and isAttribution. These getters recompute on every read, so changing
 * either flag switches all three values at once.
 */
package com.dradario.familytracker.util.promo.feature

import java.io.Serializable
import promo.core.Identifiable

abstract class TrialFeature : Identifiable, Serializable {

    abstract var isAttribution: Boolean

    abstract var isAttributionChangesActive: Boolean

    abstract var attributionCrossEnabled: Boolean

    abstract var attributionCrossAlpha: Float

    abstract var attributionPurchaseScreenId: String

    abstract var defaultCrossEnabled: Boolean

    abstract var defaultCrossAlpha: Float

    abstract var defaultPurchaseScreenId: String

    abstract var buttonText: String

    abstract var underButtonText: String

    abstract var subscriptionId: String

    abstract override val key: String

    /**
     * Example: isAttribution true with isAttributionChangesActive false gives false, so the three
     * getters below return the default values.
     */
    val shouldUseAttributionFlow
        get() = isAttributionChangesActive && isAttribution

    val crossEnabled
        get(): Boolean = when (shouldUseAttributionFlow) {
            true -> attributionCrossEnabled
            false -> defaultCrossEnabled
        }

    val crossAlpha
        get(): Float = when (shouldUseAttributionFlow) {
            true -> attributionCrossAlpha
            false -> defaultCrossAlpha
        }

    val purchaseScreenId
        get(): String = when (shouldUseAttributionFlow) {
            true -> attributionPurchaseScreenId
            false -> defaultPurchaseScreenId
        }
}
