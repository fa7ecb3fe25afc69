/*
 * Phone-number helpers: the SIM region, its calling code via libphonenumber, and Android
 * formatting of the national number.
 */
package phonenumber2

import android.content.Context
import android.telephony.PhoneNumberUtils
import app.util.BatteryManagerProvider
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.util.Locale

object PhoneNumberHelper {

    fun getSimRegion(
            phoneNumberUtil: PhoneNumberUtil,
            context: Context
    ): String {
        // The SIM country is uppercased, so "de" becomes "DE"; with no SIM country the region is
        // "US".
        return BatteryManagerProvider.getTelephonyManager(context).simCountryIso.uppercase(
                Locale.ENGLISH
        ).let { simRegion ->
            if (simRegion.isEmpty()) {
                Locale.US.country
            } else {
                simRegion
            }
        }
    }

    fun getCountryCode(phoneNumberUtil: PhoneNumberUtil, region: String): Int {
        return phoneNumberUtil.getCountryCodeForRegion(region)
    }

    fun formatNumberWithRegion(phoneNumber: PhoneNumber, region: String): String {
        // Formats only the national digits for the region, falling back to the bare digits when
        // formatting returns null.
        return PhoneNumberUtils.formatNumber(
                phoneNumber.getNationalNumber().toString(),
                region
        ) ?: phoneNumber.getNationalNumber().toString()
    }
}
