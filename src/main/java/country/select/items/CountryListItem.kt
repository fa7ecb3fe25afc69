/*
 * Models the rows of the country code list as a sealed type, with each row carrying the adapter
 * view type it is drawn with.
 */
package country.select.items

import app.contacts.model.CountryCode
import app.countrycode.CountryCodeAdapter

sealed class CountryListItem(val itemType: CountryCodeAdapter.ViewType) {

    object GapItem : CountryListItem(CountryCodeAdapter.ViewType.GAP)

    data class CountryCodeItem(val countryCode: CountryCode, val isSelected: Boolean) :
        CountryListItem(CountryCodeAdapter.ViewType.COUNTRY_CODE)
}
