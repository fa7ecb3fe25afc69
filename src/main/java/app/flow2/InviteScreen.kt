/*
 * Carries an invite id and its InviteInfo and forwards both, as named arguments, to
 * AcceptInviteFragment.newInstance each time a fragment is created.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.invite10.InviteInfo
import invite.ui.AcceptInviteFragment

class InviteScreen(
    private val inviteId: String,
    private val inviteInfo: InviteInfo
) : AppScreen {
    override fun createFragment(): Fragment {
        return AcceptInviteFragment.newInstance(
            inviteId = inviteId,
            inviteInfo = inviteInfo
        )
    }
}
