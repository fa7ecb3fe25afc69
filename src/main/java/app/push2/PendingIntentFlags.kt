/*
 * Returns PendingIntent flags that update an existing intent's extras, adding FLAG_IMMUTABLE from
 * Android 12 (API 31), where a mutability flag is required.
 */
package app.push2

import android.app.PendingIntent
import android.os.Build

object PendingIntentFlags : () -> Int {

    override fun invoke(): Int {
        val immutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        return PendingIntent.FLAG_UPDATE_CURRENT or immutableFlag
    }
}
