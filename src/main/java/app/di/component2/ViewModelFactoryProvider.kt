package app.di.component2

import androidx.lifecycle.i0_2
import app.annotations.Keep2

@Keep2
interface ViewModelFactoryProvider {
    /**
     * Single member. Implementations supply the factory only through this call.
     */
    fun viewModelFactory(): i0_2.b_2
}
