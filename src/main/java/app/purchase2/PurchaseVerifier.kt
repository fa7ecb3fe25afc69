/*
 * Contract for sending a purchase for verification and for scheduling a subscription expiration,
 * both as Completables.
 */
package app.purchase2

import io.reactivex.Completable

interface PurchaseVerifier {
    fun verifyPurchase(
        sku: String,
        purchaseToken: String,
        isSuperPremium: Boolean,
        groupId: String?
    ): Completable

    fun scheduleExpiration(expirationTimestamp: Long): Completable
}
