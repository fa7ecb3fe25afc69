/*
 * Resolves the DataStore file for a name by appending the preferences_pb suffix.
 */
package app.datastore

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

internal fun Context.preferencesFile(name: String): File {
    return dataStoreFile("$name.preferences_pb")
}
