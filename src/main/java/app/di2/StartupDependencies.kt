package app.di2

import androidx.lifecycle.ViewModelProvider
import app.contacts.IntentHolder
import annotations.Keep2
import consent2.ConsentManager

/**
 * Exposes the intent holder, view model factory and consent manager.
 */
@Keep2
interface StartupDependencies {

    /**
     * Returns an IntentHolder. Accessor names here do not match their return types.
     */
    fun getNavigationRouter(): IntentHolder

    fun getViewModelFactory(): ViewModelProvider.Factory

    fun getEventBus(): ConsentManager
}
