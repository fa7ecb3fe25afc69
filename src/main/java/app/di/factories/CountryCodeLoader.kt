/*
 * Builds CountryCodes from the full and priority lists of a GroupsSource.
 */
package app.di.factories

import app.contacts.model.CountryCodes
import io.reactivex.Single

class CountryCodeLoader(
    private val countryCodeProvider: GroupsSource,
): () -> Single<CountryCodes> {
    /**
     * zipWith emits only once both lists have arrived, and an error from either fails the result.
     */
    override fun invoke(): Single<CountryCodes> = countryCodeProvider.getAllGroups()
        .zipWith(countryCodeProvider.getPriorityGroups()) { all, priority -> CountryCodes(all, priority) }
}
