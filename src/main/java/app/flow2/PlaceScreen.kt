/*
 * Builds place details by calling PlaceDetailsFragment.createArgs, which here returns the Fragment
 * itself, with the given place argument.
 */
package app.flow2

import androidx.fragment.app.Fragment
import app.flow.AppScreen
import app.placedetails.PlaceDetailsFragment
import navigation2.PlaceDetailsNavigationArgument

class PlaceScreen(private val navigationArgumentPlace: PlaceDetailsNavigationArgument) : AppScreen {
    override fun createFragment(): Fragment {
        return PlaceDetailsFragment.createArgs(navigationArgumentPlace)
    }
}
