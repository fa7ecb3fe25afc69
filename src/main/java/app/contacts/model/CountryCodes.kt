/*
 * Pairs the complete country code list with a separate priority list; no relation between them is
 * enforced.
 */
package app.contacts.model

data class CountryCodes(val allCountryCodes: List<CountryCode>, val priorityCountryCodes: List<CountryCode>)
