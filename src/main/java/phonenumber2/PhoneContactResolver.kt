package phonenumber2

import android.content.Context
import app.contact.ContactConverter
import app.contacts.model.Contact
import app.contacts.model.CountryCode
import app.contacts.model.PhoneNumber
import app.util.emptyString
import n00.h_2
import n00.i_2

class PhoneContactResolver(private val mContext: Context) : ContactConverter {
    override fun toPhoneNumber(contact: Contact): PhoneNumber {
        return resolveNumber(mContext, contact.phoneNumber)
    }

    private fun resolveNumber(context: Context, number: String): PhoneNumber {

        val phoneNumberUtil = i_2.m()
        // The SIM region serves as the default region for parsing and as the fallback when parsing
        // throws h_2.
        val region = PhoneNumberHelper.getSimRegion(phoneNumberUtil, context)

        try {
            val phoneNumber = phoneNumberUtil.L(number, region)
            val countryCode = phoneNumber.d()
            val regionCode = phoneNumberUtil.t(countryCode)
            val formattedNumber = PhoneNumberHelper.formatNumberWithRegion(phoneNumber, regionCode)
            return PhoneNumber(
                    CountryCode(countryCode, regionCode),
                    formattedNumber
            )

        } catch (e: h_2) {
            // On h_2 the result keeps the SIM region's country code but carries an empty number.
            val regionCode = region
            val countryCode = PhoneNumberHelper.getCountryCode(phoneNumberUtil, region)
            return PhoneNumber(
                    CountryCode(countryCode, regionCode),
                    String.emptyString()
            )
        }
    }
}
