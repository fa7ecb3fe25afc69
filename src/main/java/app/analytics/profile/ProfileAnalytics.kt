/*
 * Logs profile-setup and avatar analytics events through an Analyst. Avatar and completion events
 * are always logged, and each carries a "source" parameter chosen from isSaveForEdit on the
 * navigation argument. Screen-shown and tap events carry no parameters and are logged only when
 * the argument's navigation type is FORWARD. Errors handed to this class as an ErrorHandler go to
 * an InternetErrorReporter built on the same analyst.
 */
package app.analytics.profile

import analytics.Analyst
import app.invitation2.ErrorHandler
import app.invitation2.InternetErrorReporter
import navigation2.ConfirmNavigationType
import navigation2.ProfileNavigationArgument

class ProfileAnalytics(private val analyst: Analyst) : ErrorHandler {

    /**
     * Wraps the same analyst that the events below use; onError forwards every error to it.
     */
    private val errorReporter = InternetErrorReporter(analyst)

    fun trackAvatarClosed(navigationArgument: ProfileNavigationArgument) {
        val source = resolveSource(navigationArgument)
        val params = mapOf("source" to source.analyticsName)

        analyst.logEvent(EVENT_NAME_AVATAR_CLOSED, params)
    }

    fun trackAvatarCompleted(navigationArgument: ProfileNavigationArgument, isTakenFromCamera: Boolean) {
        val source = resolveSource(navigationArgument)
        // Only two values are reported: true gives "take_photo", and false gives "library".
        val type = if (isTakenFromCamera) "take_photo" else "library"
        val params = mapOf(
            "source" to source.analyticsName,
            "type" to type
        )

        analyst.logEvent(EVENT_NAME_AVATAR_COMPLETED, params)
    }

    /**
     * Public entry that forwards to trackProfileCompleted; the entered name is sent as "user_name"
     * next to the source.
     */
    fun onProfileCompleted(navigationArgument: ProfileNavigationArgument, userName: String) {
        trackProfileCompleted(navigationArgument, userName)
    }

    fun onProfileCreationShown(navigationArgument: ProfileNavigationArgument) {
        trackIfForward(navigationArgument, EVENT_NAME_SHOW_PROFILE_CREATION)
    }

    fun onAvatarTapped(navigationArgument: ProfileNavigationArgument) {
        trackIfForward(navigationArgument, EVENT_NAME_TAP_AVATAR)
    }

    fun onPrivacyPolicyTapped(navigationArgument: ProfileNavigationArgument) {
        trackIfForward(navigationArgument, EVENT_NAME_TAP_PP)
    }

    fun onTermsTapped(navigationArgument: ProfileNavigationArgument) {
        trackIfForward(navigationArgument, EVENT_NAME_TAP_TOU)
    }

    private fun trackProfileCompleted(navigation: ProfileNavigationArgument, name: String) {
        val source = resolveSource(navigation)
        val params = mapOf(
            "user_name" to name,
            "source" to source.analyticsName
        )

        analyst.logEvent(EVENT_NAME_PROFILE_COMPLETED, params)
    }

    override fun onError(error: Throwable) {
        return errorReporter.onError(error)
    }

    /**
     * isSaveForEdit true gives FROM_EDIT, sent as "edit_profile"; false gives FROM_CREATION, sent
     * as "show_profile_creation".
     */
    private fun resolveSource(navigation: ProfileNavigationArgument): ProfileSource =
        if (navigation.isSaveForEdit) ProfileSource.FROM_EDIT else ProfileSource.FROM_CREATION

    private fun isForward(navigation: ProfileNavigationArgument): Boolean =
        navigation.navigationType == ConfirmNavigationType.FORWARD

    /**
     * Events are sent without parameters; for any navigation type other than FORWARD, nothing is
     * logged.
     */
    private fun trackIfForward(startNavigation: ProfileNavigationArgument, eventName: String) {
        if (isForward(startNavigation)) {
            analyst.logEvent(eventName)
        }
    }

    companion object {

        private const val EVENT_NAME_TAP_TOU = "tap_tou"
        private const val EVENT_NAME_TAP_PP = "tap_pp"
        private const val EVENT_NAME_TAP_AVATAR = "tap_avatar"
        private const val EVENT_NAME_SHOW_PROFILE_CREATION = "show_profile_creation"
        private const val EVENT_NAME_PROFILE_COMPLETED = "event_profile_completed"
        private const val EVENT_NAME_AVATAR_CLOSED = "avatar_closed"
        private const val EVENT_NAME_AVATAR_COMPLETED = "avatar_completed"

        /**
         * Public array holding only two of the seven event names; the other five stay private to
         * this object.
         */
        val events = arrayOf(
            EVENT_NAME_SHOW_PROFILE_CREATION,
            EVENT_NAME_PROFILE_COMPLETED
        )
    }

}
