/*
 * Exposes a ViewModelProvider.Factory; @Keep preserves it through code shrinking.
 */
package app.di.component

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep

@Keep
interface ViewModelFactoryProvider {
    val viewModelFactory: ViewModelProvider.Factory
}
