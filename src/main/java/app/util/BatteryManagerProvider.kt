package app.util

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Hands out system services looked up from a context.
 */
object BatteryManagerProvider {

    fun getTelephonyManager(context: Context): TelephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}
