/*
 * Wraps PhoneNumberValidator.validate as a function value, so validation can be passed wherever a
 * (PhoneNumber) -> Single<PhoneNumber> is expected.
 */
package app.contacts2

import app.contacts.model.PhoneNumber
import io.reactivex.Single

class PhoneNumberValidationFunction : (PhoneNumber) -> Single<PhoneNumber> {

  override fun invoke(phoneNumber: PhoneNumber): Single<PhoneNumber> {
    return PhoneNumberValidator.validate(phoneNumber)
  }

}
