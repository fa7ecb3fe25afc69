/*
 * Resolves one shared ID for the whole process. init must run first, because getId reads lateinit
 * fields that throw if they are unset. getId chooses the ID, saves it locally and caches it, all
 * under the object's lock. getIdAsync runs the same lookup on a cached thread pool and calls the
 * callback on that worker thread.
 */
package app.identity

import android.annotation.SuppressLint
import android.app.Application
import java.util.concurrent.Executors

object SharedIdManager {

    @SuppressLint("StaticFieldLeak")
    private lateinit var application: Application

    lateinit var localStorage: SharedIdStorage
        private set

    private lateinit var remoteStorages: RemoteIdProvider

    private lateinit var idFactory: SharedIdFactory

    private val executor = Executors.newCachedThreadPool()

    private var cachedId: SharedId? = null

    fun getIdAsync(callback: (String) -> Unit) {
        executor.execute { callback(getId()) }
    }

    // Uses the oldest ID published by other installed apps, or creates a new one.
    fun getId(): String {
        synchronized(this) {
            // After the first result is cached, neither remote providers nor local storage are
            // consulted again. Example: remote IDs created at 1000 and 500 select the one from
            // 500.
            cachedId?.let { return it.uuid }
            val selectedId = remoteStorages
                .getRemoteIds()
                .minByOrNull(SharedId::timeCreatedInMillis)
                ?: idFactory.create()
            localStorage.save(selectedId)
            cachedId = selectedId
            return selectedId.uuid
        }
    }

    fun init(application: Application) {
        synchronized(this) {
            // A second init call is ignored, so the first Application passed in stays in use.
            if (!this::application.isInitialized) {
                this.application = application
                localStorage = SharedIdStorage(application)
                remoteStorages = RemoteIdProvider(application)
                idFactory = SharedIdFactory()
            }
        }
    }

}
