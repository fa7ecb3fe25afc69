package app.webauth

import app.auth5.LoginStateStore
import io.reactivex.q_2

class LocalLoginStateProvider(private val web2WebLocalDataSource: LoginStateStore) : () -> q_2<Boolean> {

    /**
     * Passes the store's login stream through unchanged, with no default or error handling.
     */
    override fun invoke(): q_2<Boolean> {
        return web2WebLocalDataSource.observeLoggedIn()
    }
}
