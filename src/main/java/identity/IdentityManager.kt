package identity

import com.amplitude.id.IdentityUpdateType

/**
 * Manager that stores and provides access to the current [Identity] context.
 */
interface IdentityManager {
    /**
     * Returns the current [Identity].
     */
    val identity: Identity

    /**
     * Returns an [IdentityEditor] that can be used to manage the current
     * [Identity].
     */
    val editor: IdentityEditor

    /**
     * Add an [IdentityListener] to monitor changes to the [Identity].
     */
    fun addListener(listener: IdentityListener)

    /**
     * Sets a user's identity context.
     *
     * @param identity The [Identity] to set.
     */
    fun setIdentity(identity: Identity, updateType: IdentityUpdateType = IdentityUpdateType.Updated)

    /**
     * Returns whether the manager has been initialized.
     */
    fun isInitialized(): Boolean

    /**
     * An editor that can be used to edit the contents of a [Identity]
     * context and commit the edits at once.
     */
    interface IdentityEditor {
        /**
         * Set the [Identity.userId].
         *
         * @param userId The value to set.
         */
        fun setUserId(userId: String?): IdentityEditor

        /**
         * Set the [Identity.deviceId].
         *
         * @param deviceId The value to set.
         */
        fun setDeviceId(deviceId: String?): IdentityEditor

        /**
         * Commits the changes made through this editor.
         */
        fun commit()
    }
}
