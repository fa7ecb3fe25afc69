/*
 * Adapts a ContactProvider into a no-argument function that returns its contact stream each time
 * it is called.
 */
package app.contacts2

import app.contacts.model.Contact
import io.reactivex.Observable

class ContactProviderSupplier(private val contactProvider: ContactProvider) : () -> Observable<Contact> {

  override fun invoke(): Observable<Contact> {
    return contactProvider.getContacts()
  }

}
