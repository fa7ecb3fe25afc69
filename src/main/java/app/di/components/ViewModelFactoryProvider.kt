package app.di.components

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep

/**
 * Exposes the factory used to create view models.
 */
@Keep
interface ViewModelFactoryProvider {
    /**
     * Read-only here; implementations decide whether each read returns a new instance.
     */
    val viewModelFactory: ViewModelProvider.Factory
}
