/*
 * Reports purchases to the subscription API, adding the app's package name to each report. It
 * returns the API's Completable unchanged, so threading and error handling are left to that API
 * and to callers.
 */
package app.purchase2

import app.subscription.SubscriptionApi
import billing.request.SendFakePurchaseInfoRequest as FakePurchaseInfoRequest
import billing.request.SendPurchaseInfoRequest as PurchaseInfoRequest
import io.reactivex.Completable

class ApiPurchaseVerifier(
    private val apiService: SubscriptionApi,
    private val packageName: String
) : PurchaseVerifier {

    override fun verifyPurchase(
        sku: String,
        purchaseToken: String,
        isSuperPremium: Boolean,
        groupId: String?
    ): Completable {
        // groupId may be null and is passed through as it is.
        val requestData = PurchaseInfoRequest(
            packageName,
            sku,
            purchaseToken,
            isSuperPremium,
            groupId
        )

        return apiService.subscribeAndroid(requestData)
    }

    override fun scheduleExpiration(expirationTimestamp: Long): Completable {
        // Only the expiration time is sent, and it goes to the test subscription endpoint.
        val requestData = FakePurchaseInfoRequest(
            expirationTimestamp
        )

        return apiService.testSubscription(requestData)
    }
}
