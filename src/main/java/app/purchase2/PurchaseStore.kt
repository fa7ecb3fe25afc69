/*
 * Async storage contract for the last purchase token, the purchased group id and the super premium
 * flag, with writes as Completables and reads as Singles.
 */
package app.purchase2

import io.reactivex.Completable
import io.reactivex.Single

interface PurchaseStore {
    fun saveLastPurchaseToken(token: String): Completable
    fun savePurchasedGroupId(groupId: String): Completable
    fun saveSuperPremium(isSuperPremium: Boolean): Completable

    fun observeLastPurchaseToken(): Single<String>
    fun observePurchasedGroupId(): Single<String>
    fun observeSuperPremium(): Single<Boolean>
}
