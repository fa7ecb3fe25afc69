/*
 * Declares the single source that streams contacts as an Observable.
 */
package app.contacts2

import app.contacts.model.Contact
import io.reactivex.Observable

interface ContactProvider {
  fun getContacts(): Observable<Contact>
}
