/*
 * Supplies country code lists, both full and priority, as Singles.
 */
package app.di.factories

import app.contacts.model.CountryCode
import io.reactivex.Single

interface GroupsSource {
    fun getPriorityGroups(): Single<List<CountryCode>>
    fun getAllGroups(): Single<List<CountryCode>>
}
