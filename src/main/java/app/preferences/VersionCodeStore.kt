/*
 * Reads the saved and installed app version codes and saves the installed one.
 */
package app.preferences

import io.reactivex.Completable
import io.reactivex.Single

public interface VersionCodeStore {
    public fun getStoredVersionCode(): Single<Long>
    public fun getCurrentVersionCode(): Single<Long>
    public fun saveVersionCode(): Completable
}
