/*
 * Persists purchase state in a private shared preferences file and exposes each read as a Single
 * and each write as a Completable on the io scheduler. Reads go through small Callable classes and
 * run on subscription, and writes go through private helpers that call apply().
 */
package app.purchase2

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import java.util.concurrent.Callable

class SharedPrefsPurchaseStore(context: Context) : PurchaseStore {
    /**
     * All keys below live in the "purchase_prefs" file, so renaming the file or a key hides values
     * that were already saved.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("purchase_prefs", Context.MODE_PRIVATE)

    override fun observeLastPurchaseToken(): Single<String> {
        return Single.fromCallable(LastPurchaseTokenCallable(prefs, this))
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    private class LastPurchaseTokenCallable(private val prefs: SharedPreferences, private val store: SharedPrefsPurchaseStore) :
        Callable<String> {
        override fun call(): String {
            // A missing token comes back as an empty string, so callers cannot tell an unset token
            // from a saved empty one.
            return store.prefs.getString("last_purchase_token", null) ?: ""
        }
    }

    override fun observePurchasedGroupId(): Single<String> {
        return Single.fromCallable(PurchasedGroupIdCallable(prefs, this))
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    private class PurchasedGroupIdCallable(private val prefs: SharedPreferences, private val store: SharedPrefsPurchaseStore) :
        Callable<String> {
        override fun call(): String {
            // A missing group id likewise reads as an empty string.
            return store.prefs.getString("purchased_premium_group_id", null) ?: ""
        }
    }

    override fun observeSuperPremium(): Single<Boolean> {
        return Single.fromCallable(SuperPremiumCallable(prefs))
            .subscribeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
    }

    private class SuperPremiumCallable(private val prefs: SharedPreferences) :
        Callable<Boolean> {
        override fun call(): Boolean {
            // Defaults to false when the flag was never saved.
            return prefs.getBoolean("super_premium", false)
        }
    }

    override fun saveLastPurchaseToken(token: String): Completable {
        // The write runs only when the Completable is subscribed, so calling this without
        // subscribing saves nothing.
        return Completable.fromAction { writeLastPurchaseToken(token) }
            .subscribeOn(Schedulers.io())
    }

    private fun writeLastPurchaseToken(token: String) {
        // apply() queues the disk write, so the Completable completes before the value is
        // persisted, although later reads on these prefs already see it.
        prefs.edit().putString("last_purchase_token", token).apply()
    }

    override fun savePurchasedGroupId(groupId: String): Completable {
        return Completable.fromAction { writePurchasedGroupId(groupId) }
            .subscribeOn(Schedulers.io())
    }

    private fun writePurchasedGroupId(groupId: String) {
        prefs.edit().putString("purchased_premium_group_id", groupId).apply()
    }

    override fun saveSuperPremium(isSuperPremium: Boolean): Completable {
        return Completable.fromAction { writeSuperPremium(isSuperPremium) }
            .subscribeOn(Schedulers.io())
    }

    private fun writeSuperPremium(isSuperPremium: Boolean) {
        prefs.edit().putBoolean("super_premium", isSuperPremium).apply()
    }

    companion object

}
