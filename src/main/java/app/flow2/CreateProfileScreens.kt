/*
 * Builds the navigation argument for the create-profile step. Its values are fixed: a plus icon, a
 * forward arrow, a forward navigation type, a hidden toolbar, a visible privacy policy and no
 * save-for-edit. Only the invited-user flag and the optional overlay screen vary by caller.
 */
package app.flow2

import app.flow.AppScreen
import com.find.connect.family.R
import navigation2.ConfirmNavigationType
import navigation2.ProfileNavigationArgument

object CreateProfileScreens {
fun createProfileStep(isInvitedUser: Boolean, overlayScreen: AppScreen? = null) =
    ProfileNavigationArgument(
        profileIconRes = R.drawable.ic_plus_with_background,
        buttonIconRes = R.drawable.ic_arrow_forward,
        titleRes = R.string.create_profile_title_create_your_profile,
        navigationType = ConfirmNavigationType.FORWARD,
        isToolbarVisible = false,
        isInvitedUser = isInvitedUser,
        isSaveForEdit = false,
        isPrivacyPolicyVisible = true,
        overlayScreen = overlayScreen,
    )
}
