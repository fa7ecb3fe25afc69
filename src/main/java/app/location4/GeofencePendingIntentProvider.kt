package app.location4

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dradario.familytracker.geofencing.GeofencingBroadcastReceiver

/**
 * The broadcast PendingIntent that the geofencing client sends transitions to; GeofencingBroadcastReceiver reads
 * them. Mutable from Android 12 on, as the client fills it in.
 */
class GeofencePendingIntentProvider : PendingIntentProvider {

    override fun createPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, GeofencingBroadcastReceiver::class.java)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }
}
