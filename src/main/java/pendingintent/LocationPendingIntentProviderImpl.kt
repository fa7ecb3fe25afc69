package pendingintent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.location4.PendingIntentProvider
import com.dradario.familytracker.geofencing.GeofencingBroadcastReceiver

/**
 * The broadcast PendingIntent that the geofencing and location clients deliver their events to;
 * GeofencingBroadcastReceiver reads them. Mutable from Android 12 on, as the clients fill it in.
 */
class LocationPendingIntentProviderImpl : PendingIntentProvider {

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
