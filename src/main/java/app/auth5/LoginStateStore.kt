package app.auth5

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * State store for the fact that user is logged in
 */
interface LoginStateStore {
    /**
     * Observe whether user is logged in
     */
    fun observeLoggedIn(): Observable<Boolean>

    /**
     * Set whether user is logged in
     */
    fun setLoggedIn(isLoggedIn: Boolean): Completable
}
