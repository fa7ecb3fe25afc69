/*
 * Retrofit interface for two subscription POST calls. Each call sends its request as the JSON body
 * and completes when the call succeeds.
 */
package app.subscription

import billing.request.SendFakePurchaseInfoRequest as FakePurchaseInfoRequest
import billing.request.SendPurchaseInfoRequest as PurchaseInfoRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface SubscriptionApi {
    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path in the
     * base URL.
     */
    @POST("/v1/subscriptions/android")
    fun subscribeAndroid(@Body purchaseInfoRequest: PurchaseInfoRequest): Completable

    @POST("/v1/ft_user/subscription/test")
    fun testSubscription(@Body fakePurchaseInfoRequest: FakePurchaseInfoRequest): Completable
}
