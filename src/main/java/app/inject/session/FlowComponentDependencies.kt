/*
 * Declares the two objects an implementer must supply: a ScreenRouting router and a
 * ViewModelProvider.Factory.
 */
package app.inject.session

import androidx.lifecycle.ViewModelProvider
import app.flow.ScreenRouting
import annotations.Keep2

@Keep2
interface FlowComponentDependencies {
    val flowRouter: ScreenRouting
    val viewModelFactory: ViewModelProvider.Factory
}
