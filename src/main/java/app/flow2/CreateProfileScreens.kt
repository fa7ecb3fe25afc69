package app.flow2

import app.flow.AppScreen
import com.find.connect.family.R
import navigation2.ConfirmNavigationType
import navigation2.ProfileNavigationArgument

/**
 * Profile-creation step: always forward, never an edit or retry, profile required. overlayScreen
 * becomes nextScreen and defaults to null.
 */
fun createProfileStep(isInvitedUser: Boolean, overlayScreen: AppScreen? = null) =
    ProfileNavigationArgument(
        icon = R.drawable.ic_plus_with_background,
        iconAction = R.drawable.ic_arrow_forward,
        label = R.string.create_profile_title_create_your_profile,
        navigationType = ConfirmNavigationType.FORWARD,
        isEditUserProfile = false,
        isInvitedUser = isInvitedUser,
        isRetryUpload = false,
        isProfileRequired = true,
        nextScreen = overlayScreen,
    )
