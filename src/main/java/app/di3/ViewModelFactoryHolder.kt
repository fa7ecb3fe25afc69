/*
 * Exposes a ViewModelProvider.Factory, and @Keep stops shrinkers from removing or renaming it.
 */
package app.di3

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep

@Keep
interface ViewModelFactoryHolder {
  fun getViewModelFactory(): ViewModelProvider.Factory
}
