/*
 * Lets a host hand out a ViewModelProvider.Factory; @Keep stops code shrinking from removing or
 * renaming it.
 */
package group.creation

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep

@Keep
interface ViewModelFactoryProvider {

    fun viewModelFactory() : ViewModelProvider.Factory
}
