package resources

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/**
 * Builds the android.resource:// uri of a raw resource of this app, e.g. for a notification sound.
 */
object RawResourceUri {

    fun from(context: Context, rawResId: Int): Uri =
        Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .appendPath(rawResId.toString())
            .build()
}
