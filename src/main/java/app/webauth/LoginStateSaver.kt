/*
 * Persists the logged-in flag; invoking it and calling saveLoginState do the same thing.
 */
package app.webauth

import app.auth5.LoginStateStore
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class LoginStateSaver(private val localDataSource: LoginStateStore) : (Boolean) -> Completable {

    override fun invoke(isLoggedIn: Boolean): Completable {
        return saveLoginState(isLoggedIn)
    }

    fun saveLoginState(isLoggedIn: Boolean): Completable {
        // subscribeOn moves the write onto the io scheduler, whichever thread subscribes.
        return localDataSource.setLoggedIn(isLoggedIn)
            .subscribeOn(Schedulers.io())
    }
}
