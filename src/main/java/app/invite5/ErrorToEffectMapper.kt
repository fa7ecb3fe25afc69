/*
 * Wraps any throwable in a JoinFailure result; InviteEffectHandler uses it in onErrorReturn.
 */
package app.invite5

import meldetra.JoinResult

object ErrorToEffectMapper : Function1<Throwable, JoinResult> {

    override fun invoke(it: Throwable) = JoinResult.JoinFailure(it)
}
