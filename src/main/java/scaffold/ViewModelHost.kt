package scaffold

import androidx.lifecycle.ViewModelProvider
import app.location4.LocationPermissionState

/**
 * Gives implementers a view model factory and a location permission state.
 */
interface ViewModelHost {
    val viewModelFactory: ViewModelProvider.Factory
    val session: LocationPermissionState
}
