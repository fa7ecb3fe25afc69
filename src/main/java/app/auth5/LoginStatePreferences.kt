/*
 * Keeps the logged-in flag in private shared preferences and mirrors it in a BehaviorSubject
 * seeded from the stored value, so each new observer gets the current state at once.
 */
package app.auth5

import android.content.Context
import android.content.SharedPreferences
import app.util.putBooleanAsync
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

internal class LoginStatePreferences(context: Context) : LoginStateStore {
    private val preferences: SharedPreferences = context.getSharedPreferences("web2web_info", Context.MODE_PRIVATE)
    private val loggedInSubject: Subject<Boolean> =
        BehaviorSubject.createDefault(preferences.getBoolean(IS_USER_LOGGED_IN, false))

    override fun observeLoggedIn(): Observable<Boolean> {
        return loggedInSubject
    }

    override fun setLoggedIn(isLoggedIn: Boolean): Completable {
        // Observers see the new value right away, independent of whether or when the returned
        // preference write completes.
        loggedInSubject.onNext(isLoggedIn)
        return preferences.putBooleanAsync(IS_USER_LOGGED_IN, isLoggedIn)
    }

    companion object {
        private const val IS_USER_LOGGED_IN = "is_user_logged_in"
    }
}
