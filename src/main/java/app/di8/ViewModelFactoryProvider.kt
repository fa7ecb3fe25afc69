/*
 * Exposes a ViewModelProvider.Factory; @Keep stops code shrinking from removing it.
 */
package app.di8

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep

@Keep
interface ViewModelFactoryProvider {

    fun viewModelFactory(): ViewModelProvider.Factory

}
