/*
 * Holds three attribution strings under serialized field keys; each defaults to empty and has a
 * private setter, so code outside the class can only read them.
 */
package attribution

import java.io.Serializable
import serialization.FieldKey
import serialization.Marker

class AttributionInfo : Serializable {
    @FieldKey("attribution_target")
    var attributionTarget: String = ""
        private set
    @FieldKey("trial_screen_name")
    var trialScreenName: String = ""
        private set
    @FieldKey("onboarding_type_name")
    @Marker
    var onboardingTypeName: String = ""
        private set

    // Destructured as (onboardingTypeName, trialScreenName, attributionTarget).
    operator fun component1(): String = onboardingTypeName
    operator fun component2(): String = trialScreenName
    operator fun component3(): String = attributionTarget
}
