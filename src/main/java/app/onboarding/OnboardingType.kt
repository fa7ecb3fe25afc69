/*
 * Sealed base for onboarding variants, with a factory that maps a type string to a variant object
 * and sets that object's attribution flag. Because the variants are objects, the flag set by
 * create stays in place for every later user of the same variant.
 */
package app.onboarding

import app.flow.AppScreen
import app.promo8.PromoFeatureRepository
import io.reactivex.Single
import promo.core.Identifiable

sealed class OnboardingType<T : Identifiable> {

    var isAttribution: Boolean = false

    /**
     * Gives an empty string while the subclass's id is still null, for example before any feature
     * has been observed.
     */
    open val purchaseScreenIdOrEmpty: String
        get() = purchaseScreenId.orEmpty()

    abstract val purchaseScreenId: String?

    abstract fun observeFeature(remoteConfig: PromoFeatureRepository): Single<AppScreen>

    companion object Factory {

        // For matched keys, apply changes the shared object itself before returning it.
        private fun resolve(trialType: String, isAttribution: Boolean): OnboardingType<out Identifiable>? {
            return when (trialType) {
                OnboardingTrial122v2.typeId -> OnboardingTrial122v2
                OnboardingTrial122.typeId -> OnboardingTrial122
                OnboardingTrial121.typeId -> OnboardingTrial121
                OnboardingTrial131.typeId -> OnboardingTrial131
                OnboardingTrial134.typeId -> OnboardingTrial134
                "default" -> OnboardingTrialConfig
                else -> null
            }
                ?.apply { this.isAttribution = isAttribution }
        }

        // An unmatched string such as an empty or misspelled one throws IllegalStateException with
        // the message "Unknown onboarding type".
        fun create(trialType: String, isAttribution: Boolean = false): OnboardingType<out Identifiable> {
            return checkNotNull(resolve(trialType, isAttribution)) {
                "Unknown onboarding type"
            }
        }
    }
}
