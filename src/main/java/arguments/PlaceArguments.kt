/*
 * Reads a serialized PhoneNumberNavigationArgument from a Bundle under the given key, and falls
 * back to a fixed default when the bundle is null, the key is missing or the stored value is null.
 */
package arguments

import android.os.Bundle
import app.analytics4.ScreenName
import app.res.dimens.DimenIds
import app.res.dimens.TextStyleIds
import markers.MarkerColor
import navigation2.PhoneNumberNavigationArgument
import navigation2.PhoneNumberNavigationType

private fun defaultArguments() = PhoneNumberNavigationArgument(
    type = MarkerColor.WHITE.value,
    titleRes = TextStyleIds.captionStyle,
    iconRes = DimenIds.marginSmall,
    isSkipVisible = true,
    isToolbarVisible = false,
    navigationType = PhoneNumberNavigationType.FORWARD,
    placement = ScreenName.ProfileCreation
)

/**
 * A stored value of another type is not skipped: the cast throws ClassCastException instead of
 * using the default.
 */
fun getPlaceArguments(arguments: Bundle?, key: String) =
    arguments?.getSerializable(
        key
    ) as PhoneNumberNavigationArgument?
        ?: defaultArguments()
