/*
 * Supplies auth tokens from the Android AccountManager for one fixed account, whose name, type and
 * token type are read from string resources. sessionCompletable first makes sure an account of
 * that type exists, on an IO thread, and then fetches a token on the thread where that step
 * completes. It fails with a WrappedException when the token's value is null.
 */
package account.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import app.auth4.AuthManager
import app.network.error.WrappedException
import app.resources.ResourceIds
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.schedulers.Schedulers
import token.Token

class AccountTokenProvider(context: Context) : AuthManager {
    private val accountManager = AccountManager.get(context)
    private val authTokenType: String = context.getString(ResourceIds.BUTTON_RES)
    private val account: Account = Account(context.getString(ResourceIds.TITLE_RES), context.getString(ResourceIds.MESSAGE_RES))

    /**
     * Blocks the calling thread. notifyAuthFailure is false, so no notification is posted when the
     * token needs user input.
     */
    override fun getToken(): Token =
        Token(accountManager.blockingGetAuthToken(account, authTokenType, false))

    override val sessionCompletable: Completable get() = ensureAccountExists()
            .toSingle { getToken() }
            .flatMapCompletable(TokenCheck)

    private fun ensureAccountExists(): Completable = Completable.fromAction { addAccountIfMissing() }
        .subscribeOn(Schedulers.io())

    private fun addAccountIfMissing() {
        val accounts = accountManager.getAccountsByType(account.type)
        // Adds the account, with no password or extras, only when no account of this type is
        // present.
        if (accounts.isNotEmpty()) Completable.complete() else accountManager.addAccountExplicitly(account, null, null)
    }

    private object TokenCheck : (Token) -> CompletableSource {
        override fun invoke(token: Token): CompletableSource = token.value?.run { Completable.complete() }
                ?: Completable.error(WrappedException("No auth token", null))
    }
}
