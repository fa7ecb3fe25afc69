package app.di8

import androidx.lifecycle.ViewModelProvider
import annotations.Keep

@Keep
interface ViewModelFactoryProvider {

    /**
     * Returns the ViewModelProvider.Factory that callers use to create ViewModels.
     */
    fun viewModelFactory(): ViewModelProvider.Factory

}
