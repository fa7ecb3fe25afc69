/*
 * Gives the background location permission name on Android 11 (R) and later, and null below it.
 */
package app.location4

import android.Manifest
import android.os.Build

internal val BackgroundPermissionName = {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    } else {
        null
    }
}
