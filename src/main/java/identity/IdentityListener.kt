package identity

import com.amplitude.id.IdentityUpdateType

/**
 * A listener for monitoring changes to a user's identity.
 */
interface IdentityListener {
    /**
     * Called when the user id changes.
     */
    fun onUserIdChanged(userId: String?)

    /**
     * Called when the device id changes.
     */
    fun onDeviceIdChanged(deviceId: String?)

    /**
     * Called when a user's identity changes.
     */
    fun onIdentityChanged(identity: Identity, updateType: IdentityUpdateType)
}
