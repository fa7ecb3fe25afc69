/*
 * Serializable name and phone number pair, with an empty-name factory and an all-empty default.
 */
package app.contacts.model

import app.util.emptyString
import java.io.Serializable

data class Contact(val name: String, val phoneNumber: String) : Serializable {

    companion object {
        val DEFAULT = Contact(String.emptyString(), String.emptyString())

        /**
         * Example: fromPhoneNumber("5550100") equals Contact("", "5550100") under data-class
         * equality.
         */
        fun fromPhoneNumber(phoneNumber: String) = Contact(name = String.emptyString(), phoneNumber = phoneNumber)
    }
}
