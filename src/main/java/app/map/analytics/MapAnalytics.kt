/*
 * Translates map, group, history, tutorial and reaction actions into analytics events on the
 * Analyst, mostly with fixed names and a few string parameters. Enum and sealed inputs are mapped
 * to fixed strings by exhaustive when expressions, so adding a case to any of those types needs a
 * new branch here before it compiles. Placement-tagged events go through a private helper that
 * sends the screen's value, and the history placement overload adds empty and error flags. The
 * class keeps no state between calls.
 */
package app.map.analytics

import analytics.Analyst
import app.analytics4.ScreenName
import app.belrirel.QuickMessage
import app.belrirel.TutorialStep
import app.groups.model.PlaceType

class MapAnalytics(private val analyst: Analyst) {

    private fun sendPlacementEvent(event: String, placement: ScreenName) {
        analyst.logEvent(event, mapOf("placement" to placement.value))
    }

    /**
     * Intro maps to no_tutorial, which showTutorial checks to suppress the event.
     */
    private fun tutorialStateName(tutorialState: TutorialStep): String =
            when (tutorialState) {
                is TutorialStep.Intro -> "no_tutorial"
                is TutorialStep.Outro -> "add_place"
                is TutorialStep.TutorialHistory -> "check_history"
                is TutorialStep.Skipped -> "add_member"
            }

    fun tapCheckIn() {
        analyst.logEvent("check_in_tap")
    }

    fun tapMembersFromTutorial(tutorialState: TutorialStep) {
        // Only the Intro step counts as opened from the main menu; every other tutorial step,
        // Skipped included, is tagged Tutorial.
        val placement = when (tutorialState) {
            TutorialStep.Intro -> ScreenName.MainMenu
            else -> ScreenName.Tutorial
        }
        sendPlacementEvent("tap_members", placement)
    }

    fun tapMembers(placement: ScreenName) {
        sendPlacementEvent("tap_members", placement)
    }

    fun startNewGroup() {
        analyst.logEvent("group_list_new_group_start")
    }

    fun tapLocateMe() {
        analyst.logEvent("locateme_tap")
    }

    fun addChip(placeType: PlaceType) {
        // The value is the lowercased toString of the place type, so what gets logged follows that
        // type's toString output.
        analyst.logEvent("chips_add", mapOf("location" to placeType.toString().lowercase()))
    }

    fun clearChips() {
        analyst.logEvent("chips_clear")
    }

    fun showDrivingInfo() {
        analyst.logEvent("driving_info_show")
    }

    fun closeGroupShow(groupId: String) {
        analyst.logEvent("group_show_close", mapOf("group_id" to groupId))
    }

    fun showGroup(groupId: String, fromPush: Boolean) {
        // fromPush is logged as the text true or false.
        analyst.logEvent("group_show", mapOf("group_id" to groupId, "push" to fromPush.toString()))
    }

    fun showGroupList() {
        analyst.logEvent("group_list_show")
    }

    fun closeHistory() {
        analyst.logEvent("show_history_close")
    }

    fun showHistory(isProfileHistory: Boolean) {
        val type = if (isProfileHistory) "personal" else "other_member"
        analyst.logEvent("show_history", mapOf("type" to type))
    }

    fun joinGroup() {
        analyst.logEvent("group_list_join_group")
    }

    fun tapMemberGeolocation() {
        analyst.logEvent("member_geolocation_tap")
    }

    fun memberInvited(source: InviteSource) {
        val sourceName = when (source) {
            InviteSource.HOME_GROUP -> "home_group"
            InviteSource.RESEND -> "resend"
        }
        // The type parameter is always link_shared; only the source varies with the enum.
        analyst.logEvent("member_invited", mapOf("type" to "link_shared", "source" to sourceName))
    }

    fun showMemberList(groupId: String) {
        analyst.logEvent("member_list", mapOf("group_id" to groupId, "source" to "main_menu"))
    }

    fun showNoInternetError() {
        analyst.logEvent("error_no_internet")
    }

    fun tapPathToUser(placement: ScreenName) {
        // Only Map2 counts as the pin; any other screen is reported as people_tab.
        val source = if (placement == ScreenName.Map2) "pin" else "people_tab"
        analyst.logEvent("path_to_user_tap", mapOf("source" to source))
    }

    fun pickGroup(groupId: String, groupName: String) {
        analyst.logEvent("pick_group", mapOf("group_id" to groupId, "group_name" to groupName))
    }

    fun sendReaction(reaction: QuickMessage) {
        val reactionName = when (reaction) {
            QuickMessage.LOVE_U -> "love_u"
            QuickMessage.CALL_ME -> "call_me"
            QuickMessage.BE_SAFE -> "be_safe"
            QuickMessage.ETA -> "eta"
        }
        analyst.logEvent("reaction_sent", mapOf("reaction" to reactionName))
    }

    fun showMainScreen() {
        analyst.logEvent("show_main_screen")
    }

    fun tapInviteViaMessenger() {
        analyst.logEvent("tap_invite_via_messenger", mapOf("source" to "group_show"))
    }

    fun showTutorial(tutorialState: TutorialStep) {
        val step = tutorialStateName(tutorialState)
        // Because Intro yields no_tutorial, the intro step logs nothing, while every other step
        // logs its mapped name.
        if (step != "no_tutorial") {
            analyst.logEvent("show_tutorial", mapOf("step" to step))
        }
    }

    /**
     * The history page's placement event: which screen showed it, whether it was empty and
     * whether loading failed.
     */
    fun sendPlacementEvent(placement: ScreenName, isEmpty: Boolean, hasError: Boolean) {
        // The booleans are sent as the strings true or false, matching the other string-valued
        // parameters in this class.
        analyst.logEvent(
            "history_placement",
            mapOf("placement" to placement.value, "is_empty" to isEmpty.toString(), "has_error" to hasError.toString())
        )
    }

    fun tapLockedItem() {
        analyst.logEvent("history_tap_locked_item")
    }

    fun unlockHistory() {
        analyst.logEvent("unlock_history")
    }

    companion object {
        /**
         * Repeats three of the event names this class logs.
         */
        val eventNames = arrayOf("show_tutorial", "show_history", "tap_invite_via_messenger")
    }
}
