package app.permission3

import android.content.Intent

/** Lets others receive the activity results of a promo activity. */
interface PromoListeners {

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)

    interface Listener {
        fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
    }
}
