package app.auth4

import android.accounts.AuthenticatorException
import android.accounts.OperationCanceledException
import io.reactivex.Completable
import java.io.IOException
import token.Token

/**
 * This is an interface that provides authorization entity.
 */
interface AuthManager {

    /**
     * Exposed to callers through AuthCompletableProvider, which returns this property unchanged on
     * every invocation.
     */
    val sessionCompletable: Completable

    /**
     * Returns current logged in [Token].
     *
     * @throws AuthenticatorException
     * @throws OperationCanceledException
     * @throws IOException
     */
    @Throws(AuthenticatorException::class, OperationCanceledException::class, IOException::class)
    fun getToken(): Token
}
