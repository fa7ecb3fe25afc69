/*
 * Exposes the stored logged-in flag by delegating directly to the store's observeLoggedIn stream.
 */
package app.webauth

import app.auth5.LoginStateStore
import io.reactivex.Observable

class LocalLoginStateProvider(private val web2WebLocalDataSource: LoginStateStore) : () -> Observable<Boolean> {

    override fun invoke(): Observable<Boolean> {
        return web2WebLocalDataSource.observeLoggedIn()
    }
}
