package app.inject.viewmodel

import androidx.lifecycle.ViewModelProvider
import annotations.Keep2

/**
 * Provides a ViewModelFactory
 */
@Keep2
interface ViewModelFactoryProvider {
  /**
   * Factory used to create view models.
   */
  val viewModelFactory: ViewModelProvider.Factory
}
