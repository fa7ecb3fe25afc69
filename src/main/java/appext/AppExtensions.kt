package appext

import com.google.firebase.FirebaseApp

/**
 * Calls FirebaseApp.getInstance() on every access; the result is not cached here.
 */
val AppHolder.app: FirebaseApp
    get() = FirebaseApp.getInstance()
