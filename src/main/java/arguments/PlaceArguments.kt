package arguments

import android.os.Bundle
import app.analytics4.ScreenName
import app.res.dimens.DimenIds
import app.res.dimens.TextStyleIds
import markers.MarkerColor
import navigation2.PhoneNumberNavigationArgument
import navigation2.PhoneNumberNavigationType

/**
 * Builds a new instance on each call, so callers never share one default object.
 */
private fun defaultArguments() = PhoneNumberNavigationArgument(
    textColor = MarkerColor.WHITE.color,
    textStyle = TextStyleIds.captionStyle,
    buttonsVerticalSpacing = DimenIds.marginSmall,
    showBottomInput = true,
    validatePrivacyPolicy = false,
    navigationType = PhoneNumberNavigationType.FORWARD,
    ixbeDorName = ScreenName.ProfileCreation
)

/**
 * Defaults apply both when the bundle is null and when the key is missing; a value of another type
 * throws ClassCastException.
 */
fun getPlaceArguments(arguments: Bundle?, key: String) =
    arguments?.getSerializable(
        key
    ) as PhoneNumberNavigationArgument?
        ?: defaultArguments()
