/*
 * Exposes the factory for unsubscribe offer view models, and @Keep stops code shrinking from
 * removing it.
 */
package app.profile.di

import androidx.lifecycle.ViewModelProvider
import androidx.annotation.Keep

@Keep
interface UnsubscribeOfferViewModelProvider {
  val viewModelFactory: ViewModelProvider.Factory
}
