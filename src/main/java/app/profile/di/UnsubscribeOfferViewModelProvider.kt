package app.profile.di

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep as Keep2

/**
 * Exposes the factory that callers use to get this module's view models.
 */
@Keep2
interface UnsubscribeOfferViewModelProvider {
  val viewModelFactory: ViewModelProvider.Factory
}
