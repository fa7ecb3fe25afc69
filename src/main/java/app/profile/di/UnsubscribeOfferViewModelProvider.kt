package app.profile.di

import androidx.lifecycle.ViewModelProvider
import app.annotations.Keep2

/**
 * Exposes the factory that callers use to get this module's view models.
 */
@Keep2
interface UnsubscribeOfferViewModelProvider {
  val viewModelFactory: ViewModelProvider.Factory
}
