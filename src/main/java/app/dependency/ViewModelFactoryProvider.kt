/*
 * Dagger component interface that exposes one ViewModelProvider.Factory to its callers.
 */
package app.dependency

import androidx.lifecycle.ViewModelProvider

@dagger.Component
interface ViewModelFactoryProvider {
    val viewModelFactory: ViewModelProvider.Factory
}
