/*
 * Exposes a ConsentRepository over ConsentManager as BooleanFlagSource; unscoped, so each
 * injection builds a new repository.
 */
package app.di4

import app.consent.impl.ConsentRepository
import app.startup.BooleanFlagSource
import consent2.ConsentManager
import dagger.Module
import dagger.Provides

@Module
object ConsentModule {

    @Provides
    fun provideConsentProvider(consentManager: ConsentManager): BooleanFlagSource = ConsentRepository(consentManager)
}
