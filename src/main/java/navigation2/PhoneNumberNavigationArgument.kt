/*
 * Serializable data class for a phone-number step: title and icon resource ids, visibility flags,
 * navigation type and a ScreenName placement.
 */
package navigation2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.analytics4.ScreenName
import java.io.Serializable

data class PhoneNumberNavigationArgument(
    val type: String,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
    val isSkipVisible: Boolean,
    val isToolbarVisible: Boolean,
    val navigationType: PhoneNumberNavigationType,
    val placement: ScreenName,
) : Serializable
