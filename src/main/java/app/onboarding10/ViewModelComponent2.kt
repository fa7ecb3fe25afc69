/*
 * Interface extending ViewModelHost with two dialog launchers and a redeclared viewModelFactory of
 * type ViewModelProvider.Factory, annotated with Keep2.
 */
package app.onboarding10

import androidx.lifecycle.ViewModelProvider
import annotations.Keep2
import app.dialogs.ClosableDialogLauncher
import app.dialogs.PlacementDialogLauncher
import scaffold.ViewModelHost

@Keep2
interface ViewModelComponent2 : ViewModelHost {
    val navigationDestinations: PlacementDialogLauncher
    val closableDialogLauncher: ClosableDialogLauncher
    override val viewModelFactory: ViewModelProvider.Factory
}
