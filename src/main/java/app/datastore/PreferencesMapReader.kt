package app.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.datastore.preferences.PreferencesProto.PreferenceMap as PreferencesMap
import java.io.InputStream

class PreferencesMapReader {
    companion object PreferencesParser {
        @Throws(CorruptionException::class)
        fun parsePreferences(input: InputStream): PreferencesMap {
            // Parse failures become CorruptionException, the type DataStore hands to a corruption
            // handler when one is set.
            try {
                return PreferencesMap.parseFrom(input)
            } catch (exceptions: InvalidProtocolBufferException) {
                throw CorruptionException("Unable to parse preferences proto.", exceptions)
            }
        }
    }
}
