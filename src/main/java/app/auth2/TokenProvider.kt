/*
 * Defines a source that supplies a token as an RxJava Single.
 */
package app.auth2

import io.reactivex.Single
import token.Token

interface TokenProvider {
    val token: Single<Token>
}
