/*
 * Supplies the contact converter as a phone-contact resolver built from the given context.
 */
package app.di5

import android.content.Context
import app.contact.ContactConverter
import phonenumber2.PhoneContactResolver

object ContextHelperModule {
    fun provideContextHelper(context: Context): ContactConverter = PhoneContactResolver(context)
}
