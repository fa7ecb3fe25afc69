package identity

/**
 * Persists the user id and the device id of one [IdentityClient] instance.
 */
interface IdentityStorage {
    /** The identity saved last, with null for an id that was never saved. */
    fun load(): Identity

    fun saveUserId(userId: String?)

    fun saveDeviceId(deviceId: String?)
}
