/*
 * Formats a phone number for display: two formatted forms of its E.164 string are built for the
 * region tied to its country code, the longer is kept, and the dial-code prefix is stripped.
 */
package app.contact

import android.telephony.PhoneNumberUtils
import app.contacts.model.PhoneNumber
import io.reactivex.Single
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneFormatter {

    private val phoneUtil = PhoneNumberUtil.getInstance()

    // return the longer form of the number
    private fun longerOf(asYouTypeNumberFormat: String, formattedNumber: String): String {
        // Strictly longer wins, so on equal length (say 14 and 14) the as-you-type form is kept.
        return if (formattedNumber.length > asYouTypeNumberFormat.length) formattedNumber else asYouTypeNumberFormat
    }

    fun formatPhone(phoneNumber: PhoneNumber): Single<String> {
        val number = phoneNumber.countryCode.code
        val e164 = phoneNumber.e164

        val homeRegion = phoneUtil.getRegionCodeForCountryCode(number)
        val asYouTypeFormatter = phoneUtil.getAsYouTypeFormatter(homeRegion)
        val formattedNumber = PhoneNumberUtils.formatNumber(e164, homeRegion) ?: ""
        // feed every character of the number to the as-you-type formatter
        return Single.just(e164.toCharArray().map {
            // Only the formatter's last output counts; an empty e164 makes last() throw before any
            // Single exists.
            asYouTypeFormatter.inputDigit(it)
        }.last())
            .map { asYouTypeNumber ->
                longerOf(asYouTypeNumber, formattedNumber).removePrefix(phoneNumber.countryCode.dialCode).trim().toString()
            }
    }

}
