package phonenumber2

import android.content.Context
import app.contact.ContactConverter
import app.contacts.model.Contact
import app.contacts.model.CountryCode
import app.contacts.model.PhoneNumber
import app.util.emptyString
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneContactResolver(private val mContext: Context) : ContactConverter {
    override fun toPhoneNumber(contact: Contact): PhoneNumber {
        return resolveNumber(mContext, contact.phoneNumber)
    }

    private fun resolveNumber(context: Context, number: String): PhoneNumber {

        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        // The SIM region serves as the default region for parsing and as the fallback when parsing
        // throws NumberParseException.
        val region = PhoneNumberHelper.getSimRegion(phoneNumberUtil, context)

        try {
            val phoneNumber = phoneNumberUtil.parse(number, region)
            val countryCode = phoneNumber.getCountryCode()
            val regionCode = phoneNumberUtil.getRegionCodeForCountryCode(countryCode)
            val formattedNumber = PhoneNumberHelper.formatNumberWithRegion(phoneNumber, regionCode)
            return PhoneNumber(
                    CountryCode(countryCode, regionCode),
                    formattedNumber
            )

        } catch (e: NumberParseException) {
            // On NumberParseException the result keeps the SIM region's country code but carries an empty number.
            val regionCode = region
            val countryCode = PhoneNumberHelper.getCountryCode(phoneNumberUtil, region)
            return PhoneNumber(
                    CountryCode(countryCode, regionCode),
                    String.emptyString()
            )
        }
    }
}
