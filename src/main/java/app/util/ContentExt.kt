/*
 * Null-tolerant helpers for content-provider reads. Query skips the call when the Uri is null, and
 * getStringOrEmpty yields an empty string instead of failing.
 */
package app.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri

fun Cursor?.getStringOrEmpty(columnName: String): String {
    if (this == null) {
        return String.emptyString()
    }
    val index = getColumnIndex(columnName)
    // getColumnIndex returns -1 for a column the cursor lacks.
    if (index < 0) {
        return String.emptyString()
    }
    return getString(index) ?: String.emptyString()
}

@SuppressLint("Recycle")
fun ContentResolver.query(uri: Uri?): Cursor? {
    return uri?.let { query(it, null, null, null, null) }
}
