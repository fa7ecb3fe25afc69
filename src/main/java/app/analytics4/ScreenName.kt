/*
 * Closed set of app screens, each a singleton object whose string label is read from value.
 * PurchaseEventLogger, for example, uses it as the placement of a purchase show event.
 * Implementing Serializable lets an instance go through Java serialization.
 */
package app.analytics4

import java.io.Serializable

sealed class ScreenName(val value: String): Serializable {

    object OnLaunch : ScreenName("onlaunch")
    object Onboarding : ScreenName("onboarding")
    object ProfileCreation : ScreenName("profile_creation")
    object AddNewFriend : ScreenName("add_new_friend")
    object AddNewPlace : ScreenName("add_new_place")
    object CheckIn : ScreenName("check_in")
    object PlaceList : ScreenName("place_list")
    object History : ScreenName("history")
    object DriveMode : ScreenName("drive_mode")
    /**
     * The object name and the label differ here, because Map2 is sent as plain "map".
     */
    object Map2 : ScreenName("map")
    object MemberMenu : ScreenName("member_menu")
    object Tutorial : ScreenName("tutorial")
    object MainMenu : ScreenName("main_menu")
    object PlaceEdit: ScreenName("place_edit")
    object Resend: ScreenName("resend")
    object AskAgainPurchase: ScreenName("ask_again_purchase")
    object RewardedDialog: ScreenName("rewarded_dialog")
    object GroupManagement: ScreenName("group_management")
    object HistoryDetails: ScreenName("history_details")
    object PlacesMap: ScreenName("places_map")

    companion object
}
