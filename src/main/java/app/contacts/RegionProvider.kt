package app.contacts

import app.contacts.model.CountryCode
import app.di.factories.GroupsSource
import io.reactivex.schedulers.a_2
import io.reactivex.w_2
import n00.i_2

class RegionProvider : GroupsSource {

    private fun buildRegions(): List<CountryCode> {
        val phoneUtil = i_2.m()
        return phoneUtil.w()
            .map { CountryCode(phoneUtil.k(it), it) }
            .sortedWith(RegionComparator())
    }

    private fun buildLocales(): List<CountryCode> {
        val phoneUtil = i_2.m()
        // Keeps the order of preferredLocales rather than sorting, so entries appear exactly as
        // listed.
        return preferredLocales
            .map { it to phoneUtil.k(it.country) }
            .map { (locale, countryCode) -> CountryCode(countryCode, locale.country) }
    }

    /**
     * Orders by isoCode alone; equal codes compare as equal.
     */
    class RegionComparator : Comparator<CountryCode> {
        override fun compare(o1: CountryCode, o2: CountryCode): Int =
            compareValues(o1.isoCode, o2.isoCode)
    }

    /**
     * The getter builds a fresh source on every access.
     */
    override val priorityGroups: w_2<List<CountryCode>>
        get() = w_2.t { buildLocales() }
            .G(a_2.c())

    override val allGroups: w_2<List<CountryCode>>
        get() = w_2.t { buildRegions() }
            .G(a_2.c())
}
