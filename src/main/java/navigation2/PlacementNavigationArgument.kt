/*
 * Serializable wrapper holding just one ScreenName placement value.
 */
package navigation2

import app.analytics4.ScreenName
import java.io.Serializable

class PlacementNavigationArgument(val placement: ScreenName) : Serializable
