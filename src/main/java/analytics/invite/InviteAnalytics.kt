/*
 * Logs invitation analytics events through the injected analyst, turning the screen the user acted
 * on into a "source" parameter. Link sharing is logged under "member_invited" with a "link_shared"
 * type, while messenger and number invites go through one private helper with its own screen
 * mapping. Errors go to an InternetErrorReporter built on the same analyst.
 */
package analytics.invite

import analytics.Analyst
import app.analytics4.ScreenName
import app.invitation2.ErrorHandler
import app.invitation2.InternetErrorReporter

class InviteAnalytics(private val analyst: Analyst) : ErrorHandler {

    companion object {
        val eventNames = arrayOf(
            "show_add_first_member",
            "member_invited"
        )
    }

    private val tracker = InternetErrorReporter(analyst)

    fun trackLinkShared(placement: ScreenName) {
        // Any screen other than these three is logged with an empty source.
        val source = when(placement) {
            ScreenName.MainMenu -> "home_button"
            ScreenName.MemberMenu -> "home_group"
            ScreenName.Tutorial -> "onboarding"
            else -> ""
        }
        analyst.logEvent("member_invited", mapOf(
            "type" to "link_shared",
            "source" to source
        ))
    }

    fun trackMessengerInvite(placement: ScreenName) {
        trackInvite("tap_invite_via_messenger", placement)
    }

    fun trackNumberInvite(placement: ScreenName) {
        trackInvite("tap_invite_via_number", placement)
    }

    private fun trackInvite(eventName: String, placement: ScreenName) {
        // Unlike the link mapping, Tutorial is not listed here, so it is logged with an empty
        // source, as is every other unlisted screen.
        val source = when(placement) {
            ScreenName.ProfileCreation -> "show_add_first_member"
            ScreenName.MainMenu, ScreenName.MemberMenu -> "manage_contacts"
            else -> ""
        }
        analyst.logEvent(eventName, mapOf(
            "source" to source
        ))
    }

    override fun onError(error: Throwable) {
        tracker.onError(error)
    }
}
