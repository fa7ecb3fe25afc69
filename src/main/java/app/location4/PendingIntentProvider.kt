/*
 * Supplies the PendingIntent the geofence registrar passes to the geofencing client.
 */
package app.location4

import android.app.PendingIntent
import android.content.Context

interface PendingIntentProvider {

    fun createPendingIntent(context: Context): PendingIntent
}
