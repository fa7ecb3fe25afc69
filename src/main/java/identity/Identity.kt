package identity

/**
 * Represents a user identity.
 *
 * @property userId The user id.
 * @property deviceId The device id.
 */
data class Identity(
    val userId: String? = null,
    val deviceId: String? = null
)
