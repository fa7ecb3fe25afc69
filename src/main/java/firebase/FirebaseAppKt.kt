/*
 * Exposes the default FirebaseApp as an extension property on Firebase.
 */
package firebase

import com.google.firebase.FirebaseApp

public val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
