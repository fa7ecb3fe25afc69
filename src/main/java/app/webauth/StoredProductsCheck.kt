/*
 * Answers synchronously whether the session state reports a logged-in user.
 */
package app.webauth

import auth.SessionState

class StoredProductsCheck(private val webProductStorageHolder: SessionState) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return webProductStorageHolder.isUserLoggedIn()
    }
}
