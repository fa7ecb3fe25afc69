/*
 * Logs add-first-member and invite actions to the Analyst, tagging most of them with a source
 * derived from the screen they happened on. The next, show and skip events are sent only when the
 * navigation argument's type is FORWARD, so any other navigation type logs nothing. The
 * member-invited and invite-via-number events are sent only from ProfileCreation. Errors go to an
 * InternetErrorReporter that shares the same Analyst.
 */
package app.invite.analytics

import analytics.Analyst
import app.analytics4.ScreenName
import app.invitation2.ErrorHandler
import app.invitation2.InternetErrorReporter
import navigation2.PhoneNumberNavigationArgument
import navigation2.PhoneNumberNavigationType

class AddFirstMemberAnalytics(private val analyst: Analyst) : ErrorHandler {

    private val errorReporter = InternetErrorReporter(analyst)

    override fun onError(error: Throwable) = errorReporter.onError(error)

    private fun PhoneNumberNavigationArgument.isForwardNavigation() =
            navigationType == PhoneNumberNavigationType.FORWARD

    private fun PhoneNumberNavigationArgument.sendForwardEvent(eventName: String) {
        if (isForwardNavigation()) {
            analyst.logEvent(eventName)
        }
    }

    /**
     * Screens other than the three listed map to an empty string, so the event is still sent, just
     * with an empty source value.
     */
    private val ScreenName.source: String
        get() = when (this) {
            ScreenName.ProfileCreation -> "show_add_first_member"
            ScreenName.MainMenu,
            ScreenName.MemberMenu -> "manage_contacts"
            else -> ""
        }

    fun onNextTapped(navigationArgument: PhoneNumberNavigationArgument) =
            navigationArgument.sendForwardEvent("tap_next_add_first_member")

    fun onSelectFromContacts(placement: ScreenName) {
        analyst.logEvent("tap_select_from_contacts", mapOf("source" to placement.source))
    }

    fun onInviteViaMessenger(placement: ScreenName) {
        analyst.logEvent("tap_invite_via_messenger", mapOf("source" to placement.source))
    }

    fun onPhoneNumberFailed(placement: ScreenName) {
        analyst.logEvent("phone_number_failed", mapOf("source" to placement.source))
    }

    fun onMemberInvitedLink(placement: ScreenName) {
        // Other placements log nothing here, and the source is fixed to onboarding rather than
        // taken from the source mapping.
        if (placement == ScreenName.ProfileCreation) {
            analyst.logEvent("member_invited", mapOf(
                    "source" to "onboarding",
                    "type" to "link_shared"
            ))
        }
    }

    fun onShowAddFirstMember(navigationArgument: PhoneNumberNavigationArgument) =
            navigationArgument.sendForwardEvent("show_add_first_member")

    fun onSkipAddFirstMember(navigationArgument: PhoneNumberNavigationArgument) =
            navigationArgument.sendForwardEvent("tap_skip_add_first_member")

    fun onInviteViaNumber(placement: ScreenName) {
        if (placement == ScreenName.ProfileCreation) {
            // The source is written out literally, and it matches what ProfileCreation maps to
            // through the source property.
            analyst.logEvent("tap_invite_via_number", mapOf("source" to "show_add_first_member"))
        }
    }
}
