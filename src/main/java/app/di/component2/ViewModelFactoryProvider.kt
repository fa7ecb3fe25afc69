/*
 * Exposes a ViewModelProvider.Factory; @Keep stops shrinking from removing or renaming this
 * interface.
 */
package app.di.component2

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep

@Keep
interface ViewModelFactoryProvider {
    fun viewModelFactory(): ViewModelProvider.Factory
}
