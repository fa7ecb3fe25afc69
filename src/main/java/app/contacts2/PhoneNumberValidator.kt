/*
 * Checks a PhoneNumber against libphonenumber's rules and returns a Single that either re-emits
 * the same number or fails.
 */
package app.contacts2

import app.contacts.error.OpaqueError
import app.contacts.model.PhoneNumber
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import io.reactivex.Single

object PhoneNumberValidator {

  fun validate(phoneNumber: PhoneNumber): Single<PhoneNumber> {
    val util = PhoneNumberUtil.getInstance()

    try {
      // The country calling code picks the region whose rules parse the national number. A parse
      // failure and a number judged invalid both end in the same OpaqueError.
      val region = util.getRegionCodeForCountryCode(phoneNumber.countryCode.code)
      val parsed = util.parse(phoneNumber.nationalNumber, region)

      val isValid = util.isValidNumber(parsed)

      return if (isValid) { Single.just(phoneNumber) } else { Single.error(OpaqueError()) }
    } catch (e: NumberParseException) {
      return Single.error(OpaqueError())
    }
  }

}
