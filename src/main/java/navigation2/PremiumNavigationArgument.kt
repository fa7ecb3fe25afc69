/*
 * Serializable argument: placement, a regular-premium flag, and openedFromPush defaulting to
 * false.
 */
package navigation2

import app.analytics4.ScreenName
import java.io.Serializable

class PremiumNavigationArgument(
    val placement: ScreenName,
    val hasRegularPremium: Boolean,
    val openedFromPush: Boolean = false,
) : Serializable
