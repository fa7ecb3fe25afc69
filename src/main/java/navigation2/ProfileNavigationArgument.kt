/*
 * Serializable argument configuring a profile step with string and drawable resource ids, a
 * ConfirmNavigationType, visibility and edit flags, and an optional overlay screen.
 */
package navigation2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.flow.AppScreen
import java.io.Serializable

class ProfileNavigationArgument(
    @StringRes val profileIconRes: Int,
    @DrawableRes val buttonIconRes: Int,
    @StringRes val titleRes: Int,
    val navigationType: ConfirmNavigationType,
    val isToolbarVisible: Boolean,
    val isInvitedUser: Boolean,
    val isSaveForEdit: Boolean,
    val isPrivacyPolicyVisible: Boolean,
    val overlayScreen: AppScreen? = null,
    val showTutorial: Boolean = false,
) : Serializable
