/*
 * Null-tolerant Context extensions reading the app label, package version and advertising id, each
 * falling back to an empty string, zero or null instead of throwing.
 */
package app.device

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient

val Context?.appName: String
    get() {
        return this?.let {
            // A null context or missing application info gives an empty name.
            it.applicationInfo?.loadLabel(it.packageManager)?.toString()
        }.orEmpty()
    }

val Context?.packageInfo: PackageInfo?
    get() = try {
        this?.packageManager?.getPackageInfo(packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

val Context?.versionCode: Int
    get() = packageInfo?.versionCode ?: 0

val Context?.versionName: String
    get() = packageInfo?.versionName.orEmpty()

val Context?.advertisingId: String
    get() {
        if (this == null) return ""
        return try {
            // getAdvertisingIdInfo blocks and throws on the main thread; that failure, like any
            // other, yields an empty string.
            AdvertisingIdClient.getAdvertisingIdInfo(this).id.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }
