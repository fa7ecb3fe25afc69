/*
 * Persists the active group id as one string in private shared preferences and reads it back
 * through a Callable subscribed on the io scheduler.
 */
package app.places7

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

class SharedPrefsActiveGroupStorage(context: Context) : ActiveGroupStorage {
    private val preferences: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun setActiveGroup(groupId: String): Completable {
        // The write runs only on subscription and sets no scheduler. apply() updates the in-memory
        // values at once but writes to disk asynchronously, so completion does not mean the value
        // is on disk.
        return Completable.fromAction {
            preferences.edit().putString(KEY_ACTIVE_GROUP_ID, groupId).apply()
        }
    }

    override fun observeActiveGroupId(): Single<String> {
        return Single.fromCallable(PreferencesActiveGroupIdReader(preferences))
            .subscribeOn(Schedulers.io())
    }

    class PreferencesActiveGroupIdReader(
        private val preferences: SharedPreferences,
    ) : Callable<String> {
        // An unset active group is reported as an empty id.
        override fun call(): String = preferences.getString(KEY_ACTIVE_GROUP_ID, null) ?: ""
    }

    companion object {
        private const val PREFS_NAME = "active_group"
        private const val KEY_ACTIVE_GROUP_ID = "active_group_id"
    }
}
