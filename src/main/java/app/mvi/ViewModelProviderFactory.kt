/*
 * Creates view models from an injected map of class to Provider, looking up the exact requested
 * class and throwing IllegalArgumentException when it has no entry.
 */
package app.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelProviderFactory(
    private val viewModels: Map<Class<out ViewModel>,
        @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = viewModels[modelClass]
            ?: throw IllegalArgumentException("model class $modelClass not found")
        // The cast holds only if each entry's provider builds its key's class.
        @Suppress("UNCHECKED_CAST")
        return provider.get() as T
    }
}
