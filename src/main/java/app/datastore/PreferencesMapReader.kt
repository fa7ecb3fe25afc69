/*
 * Parses a serialized preference map from a stream. Protobuf parse failures become DataStore's
 * CorruptionException, so a corruption handler can replace the file.
 */
package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap
import java.io.InputStream

class PreferencesMapReader {
    companion object PreferencesParser {
        @Throws(CorruptionException::class)
        fun parsePreferences(input: InputStream): PreferenceMap {
            try {
                return PreferenceMap.parseFrom(input)
            } catch (exceptions: InvalidProtocolBufferException) {
                // Keeps the original parse error as the cause.
                throw CorruptionException("Unable to parse preferences proto.", exceptions)
            }
        }
    }
}
