/*
 * Pairs the captured Profile with each incoming Boolean, with the profile first.
 */
package app.map3

import app.groups.data2.Profile

class ProfilePremiumPair(private val profile: Profile) : (Boolean) -> Pair<Profile, Boolean> {
    override fun invoke(it: Boolean) = profile to it
}
