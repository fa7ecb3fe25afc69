package app.di.component

import androidx.lifecycle.ViewModelProvider
import app.common.Keep

@Keep
interface ViewModelFactoryProvider {
    /**
     * Implementations supply the factory used to create view models.
     */
    val viewModelFactory: ViewModelProvider.Factory
}
