/*
 * Builds a preferences DataStore the first time the delegated property is read and caches it, so
 * concurrent readers share one instance. The migrations and the file location come from the
 * application context, not the caller's context.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    @Volatile
    private var cachedStore: DataStore<Preferences>? = null

    private val lock = Any()

    /**
     * The volatile read skips locking once a store is cached. The second null check inside the
     * lock stops a thread that lost the race from creating a second store over the same file.
     */
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return cachedStore ?: synchronized(lock) {
            if (cachedStore == null) {
                // The application context is used so the store does not keep an Activity alive.
                val applicationContext = thisRef.applicationContext
                cachedStore = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(applicationContext),
                    scope = scope
                ) {
                    applicationContext.preferencesFile(name)
                }
            }
            cachedStore!!
        }
    }
}
