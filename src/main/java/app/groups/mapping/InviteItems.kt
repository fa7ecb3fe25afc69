/*
 * Maps each invite method to its drawable and label resource. Both are when-expressions over the
 * enum with no else branch, so a new InviteMethod constant fails to compile until it is given an
 * icon and a label here.
 */
package app.groups.mapping

import app.invite.model.InviteItem
import app.invite.model.InviteItem.OptionItem.InviteMethod
import invite.R

fun InviteItem.OptionItem.InviteMethod.toIconRes(): Int =
    when (this) {
        InviteMethod.JOIN_VIA_CODE -> R.drawable.ic_scan
        InviteMethod.INVITE_VIA_MESSENGER -> R.drawable.ic_messanger
        InviteMethod.INVITE_VIA_CODE -> R.drawable.ic_generate_code
        InviteMethod.INVITE_VIA_PHONE -> R.drawable.ic_invite
    }

fun InviteItem.OptionItem.InviteMethod.toLabelRes(): Int = when (this) {
    InviteMethod.JOIN_VIA_CODE -> R.string.onboarding__add_friends__invite_via__generate_code
    InviteMethod.INVITE_VIA_CODE -> R.string.onboarding__add_friends__invite_via__generate_code
    InviteMethod.INVITE_VIA_MESSENGER -> R.string.onboarding__add_friends__invite_via__messenger
    InviteMethod.INVITE_VIA_PHONE -> R.string.onboarding__add_friends__invite_via__invite_by_phone
}
