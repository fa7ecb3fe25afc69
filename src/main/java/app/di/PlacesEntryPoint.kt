/*
 * Exposes the places view model factories and the invite and reward dialog launchers, so code
 * outside the dependency graph can fetch them.
 */
package app.di

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep
import app.dialogs.InviteDialogLauncher
import app.dialogs.RewardDialogLauncher
import app.places.PlacesViewModelFactory

@Keep
interface PlacesEntryPoint {
    fun viewModelFactory(): PlacesViewModelFactory
    fun router(): InviteDialogLauncher
    fun routerHolder(): RewardDialogLauncher
    fun placesViewModel(): ViewModelProvider.Factory
}
