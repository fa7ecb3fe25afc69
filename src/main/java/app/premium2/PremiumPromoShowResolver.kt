/*
 * Supplies a one-shot Boolean that PremiumPromoController requires to be true before it opens its
 * flow.
 */
package app.premium2

import io.reactivex.Single

interface PremiumPromoShowResolver {
    fun observePromoEligibility(): Single<Boolean>
}
