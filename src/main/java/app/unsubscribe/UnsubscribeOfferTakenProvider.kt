/*
 * Reads the offer-taken flag written by MarkUnsubscribeOfferTaken and returns it as a Single.
 */
package app.unsubscribe

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Single

class UnsubscribeOfferTakenProvider(
    private val context: Context
) : () -> (Single<Boolean>) {

    override fun invoke(): Single<Boolean> {
        val sharedPreferences = context.getSharedPreferences("UNSUBSCRIBE_OFFER_PREFS", Context.MODE_PRIVATE)
        // Nothing is read until subscription, and each subscription reads the value again.
        return Single.fromCallable { readOfferTaken(sharedPreferences) }
    }

    companion object {
        private fun readOfferTaken(preferences: SharedPreferences): Boolean {
            // Returns false until MarkUnsubscribeOfferTaken has stored true.
            return preferences.getBoolean("KEY_UNSUBSCRIBE_OFFER_TAKEN", false)
        }
    }
}
