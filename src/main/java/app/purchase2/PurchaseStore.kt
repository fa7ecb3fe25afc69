package app.purchase2

import io.reactivex.Completable
import io.reactivex.w_2

/**
 * Each save method returns a Completable and pairs with one observe method.
 */
interface PurchaseStore {
    fun saveLastPurchaseToken(token: String): Completable
    fun savePurchasedGroupId(groupId: String): Completable
    fun saveSuperPremium(isSuperPremium: Boolean): Completable

    fun observeLastPurchaseToken(): w_2<String>
    fun observePurchasedGroupId(): w_2<String>
    fun observeSuperPremium(): w_2<Boolean>
}
