/*
 * Zips the super-premium check with the profile's premium flag into one Single that is true only
 * for a premium profile without super-premium.
 */
package app.limits

import app.di9.ProfileWithCacheFallbackAlt
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class PremiumAndProfileZip(
    private val checkSuperPremiumSubscription: CheckSuperPremiumSubscription,
    private val getProfileUseCase: ProfileWithCacheFallbackAlt,
) : () -> Single<Boolean> {
    override fun invoke(): Single<Boolean> {
        val superPremium = checkSuperPremiumSubscription()
        // An error from the profile call fails the zipped Single, while the super-premium side
        // already maps its errors to false.
        return Single.zip(
            superPremium,
            getProfileUseCase().map { it.isPremium },
            PremiumCombiner(),
        )
    }

    // True when the profile is premium and there is no super-premium subscription.
    private class PremiumCombiner : BiFunction<Boolean, Boolean, Boolean> {
        /**
         * t1 is the super-premium flag and t2 the profile flag, so (false, true) gives true and
         * (true, true) gives false.
         */
        override fun apply(t1: Boolean, t2: Boolean): Boolean = t2 && !t1
    }
}
