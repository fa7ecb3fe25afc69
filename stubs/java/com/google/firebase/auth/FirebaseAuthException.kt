// Small stand-in for Firebase Auth's exception types (firebase-auth is not served by any registry here), written from the app's callers.
package com.google.firebase.auth

import com.google.firebase.FirebaseException

/** A refused auth request; errorCode is the service's code, such as ERROR_INVALID_EMAIL. */
open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

/** The email address or the password is not valid. */
open class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

/** No account matches, or the account was disabled. */
class FirebaseAuthInvalidUserException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

/** The email address already belongs to an account. */
class FirebaseAuthUserCollisionException(errorCode: String, message: String) :
    FirebaseAuthException(errorCode, message)

/** The password is too weak. */
class FirebaseAuthWeakPasswordException(errorCode: String, message: String) :
    FirebaseAuthInvalidCredentialsException(errorCode, message)
