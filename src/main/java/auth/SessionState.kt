/*
 * Exposes login status both as a current value and as a stream.
 */
package auth

import app.storage.ProductStorage
import io.reactivex.Observable

interface SessionState {
    fun isUserLoggedIn(): Boolean

    fun observeLoggedIn(): Observable<Boolean>

    fun getAuthRepository(): ProductStorage
}
