package app.contact

import android.telephony.PhoneNumberUtils
import app.contacts.model.PhoneNumber
import io.reactivex.w_2
import kotlin.collections.p_2
import kotlin.text.g_2
import n00.i_2

class PhoneFormatter {

    private val phoneUtil = i_2.m()

    // return the longer form of the number
    private fun longerOf(asYouTypeNumberFormat: String, formattedNumber: String): String {
        // On a tie the as-you-type result is kept, so formattedNumber wins only when strictly
        // longer.
        return if (formattedNumber.length > asYouTypeNumberFormat.length) formattedNumber else asYouTypeNumberFormat
    }

    fun formatPhone(phoneNumber: PhoneNumber): w_2<String> {
        val number = phoneNumber.countryCode.dialCode
        val e164 = phoneNumber.e164

        // The region comes from the dial code, and both formatters use it.
        val homeRegion = phoneUtil.t(number)
        val asYouTypeFormatter = phoneUtil.j(homeRegion)
        // PhoneNumberUtils.formatNumber can return null, so an empty string is used instead.
        val formattedNumber = PhoneNumberUtils.formatNumber(e164, homeRegion) ?: ""
        // feed every character of the number to the as-you-type formatter
        return w_2.just(p_2.r0(e164.toCharArray().map {
            asYouTypeFormatter.m(it)
        }))
            .map { asYouTypeNumber ->
                g_2.f1(g_2.y0(longerOf(asYouTypeNumber, formattedNumber), phoneNumber.countryCode.dialPrefix)).toString()
            }
    }

}
