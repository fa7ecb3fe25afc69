/*
 * Contract for turning a Contact into its PhoneNumber model.
 */
package app.contact

import app.contacts.model.Contact
import app.contacts.model.PhoneNumber

interface ContactConverter {

    fun toPhoneNumber(contact: Contact): PhoneNumber

}
