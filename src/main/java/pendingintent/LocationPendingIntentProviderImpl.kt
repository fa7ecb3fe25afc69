package pendingintent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.location4.PendingIntentProvider
import com.dradario.familytracker.location.LocationUpdatesBroadcastReceiver

/**
 * The broadcast PendingIntent that the fused location client delivers background location updates to;
 * LocationUpdatesBroadcastReceiver reads them. Mutable from Android 12 on, as the client fills it in.
 */
class LocationPendingIntentProviderImpl : PendingIntentProvider {

    override fun createPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, LocationUpdatesBroadcastReceiver::class.java)
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        return PendingIntent.getBroadcast(context, 0, intent, flags)
    }
}
