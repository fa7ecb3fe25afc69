/*
 * Builds a JoinSuccess result from a loaded profile's id.
 */
package app.invite5

import app.groups.data2.Profile
import meldetra.JoinResult

object ProfileLoadedMapper : Function1<Profile, JoinResult.JoinSuccess> {

    override fun invoke(it: Profile) = JoinResult.JoinSuccess(it.id)
}
