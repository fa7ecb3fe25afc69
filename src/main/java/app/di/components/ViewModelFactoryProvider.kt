package app.di.components

import androidx.lifecycle.i0_2
import app.annotation.Keep2

/**
 * Exposes the factory used to create view models.
 */
@Keep2
interface ViewModelFactoryProvider {
    /**
     * Read-only here; implementations decide whether each read returns a new instance.
     */
    val viewModelFactory: i0_2.b_2
}
