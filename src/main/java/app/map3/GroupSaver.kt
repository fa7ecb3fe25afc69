/*
 * Opens the place details screen for the given argument as the new root screen of the view model's
 * flow navigator.
 */
package app.map3

import navigation2.PlaceDetailsNavigationArgument

private class GroupSaver(
    private val viewModel: MapViewModel
) {

    fun saveGroup(group: PlaceDetailsNavigationArgument) {
        viewModel.flowNavigator.newRootScreen(viewModel.contactsSource.placeDetailsScreen(group))
    }
}
