package firebase

/**
 * Looked up on every access; this property caches nothing.
 */
public val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
