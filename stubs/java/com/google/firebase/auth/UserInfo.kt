// Small stand-in for Firebase Auth's UserInfo (firebase-auth is not served by any registry here), written from the app's callers.
package com.google.firebase.auth

/** One provider a user is linked to, such as "firebase", "password", "token" or "google.com". */
class UserInfo internal constructor(val providerId: String)
