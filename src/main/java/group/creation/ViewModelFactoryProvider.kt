package group.creation

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep as EntryPointMarker

/**
 * Entry point through which callers get the shared view model factory.
 */
@EntryPointMarker
interface ViewModelFactoryProvider {

    fun viewModelFactory() : ViewModelProvider.Factory
}
