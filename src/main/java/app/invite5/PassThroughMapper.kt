/*
 * Returns its JoinSuccess unchanged, widening the type to JoinResult.
 */
package app.invite5

import meldetra.JoinResult

object PassThroughMapper : Function1<JoinResult.JoinSuccess, JoinResult> {

    override fun invoke(it: JoinResult.JoinSuccess) = it
}
