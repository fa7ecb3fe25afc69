/*
 * Builds the permission array for the first location request: fine location always, coarse
 * location on Android 11 and later, and background location on Android 10 only.
 */
package app.location4

import android.Manifest
import android.os.Build

/**
 * Each call builds a new array; LocationPermissionController wraps this lambda in lazy, so it runs
 * there once.
 */
internal val ForegroundPermissionNames = {

    mutableListOf<String>()
        .apply {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
            }
            // On Android 10 background location is granted together with the foreground request
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }
        .toTypedArray()
}
