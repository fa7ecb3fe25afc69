/*
 * Builds country-calling-code entries with libphonenumber. The priority group covers
 * preferredLocales only. The full group covers every region libphonenumber supports, sorted by
 * region code. Each list is built on the io scheduler when a subscriber arrives.
 */
package app.contacts

import app.contacts.model.CountryCode
import app.di.factories.GroupsSource
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import com.google.i18n.phonenumbers.PhoneNumberUtil

class RegionProvider : GroupsSource {

    private fun buildRegions(): List<CountryCode> {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return phoneUtil.getSupportedRegions()
            .map { CountryCode(phoneUtil.getCountryCodeForRegion(it), it) }
            .sortedWith(RegionComparator())
    }

    private fun buildLocales(): List<CountryCode> {
        val phoneUtil = PhoneNumberUtil.getInstance()
        // Canada and the US both map to calling code 1, so the priority list has two entries with
        // the same code and different regions.
        return preferredLocales
            .map { it to phoneUtil.getCountryCodeForRegion(it.country) }
            .map { (locale, countryCode) -> CountryCode(countryCode, locale.country) }
    }

    /**
     * Compares isoCode values with compareValues, which sorts "CA" before "US".
     */
    class RegionComparator : Comparator<CountryCode> {
        override fun compare(o1: CountryCode, o2: CountryCode): Int =
            compareValues(o1.isoCode, o2.isoCode)
    }

    /**
     * fromCallable defers the work and builds the list again for each subscription.
     */
    override fun getPriorityGroups(): Single<List<CountryCode>> =
        Single.fromCallable { buildLocales() }
            .subscribeOn(Schedulers.io())

    override fun getAllGroups(): Single<List<CountryCode>> =
        Single.fromCallable { buildRegions() }
            .subscribeOn(Schedulers.io())
}
