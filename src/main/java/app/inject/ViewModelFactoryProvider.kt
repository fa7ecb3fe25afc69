/*
 * Exposes one ViewModelProvider.Factory for creating view models.
 */
package app.inject

import androidx.lifecycle.ViewModelProvider
import annotations.Keep2

@Keep2
interface ViewModelFactoryProvider {

    fun getViewModelFactory(): ViewModelProvider.Factory
}
