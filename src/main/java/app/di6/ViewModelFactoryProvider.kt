/*
 * Exposes one ViewModelProvider.Factory; @Keep protects the interface from code shrinking.
 */
package app.di6

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep

@Keep
interface ViewModelFactoryProvider {

    val viewModelFactory: ViewModelProvider.Factory

}
