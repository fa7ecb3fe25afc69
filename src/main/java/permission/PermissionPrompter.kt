package permission

/**
 * Handles the rationale and permission request flow.
 */
interface PermissionPrompter {

    /**
     * Receives the user's answer: [PermissionCallback.onAccept] when accepted,
     * [PermissionCallback.onReject] otherwise.
     */
    interface PermissionCallback {
        /**
         * Called on acceptance. A rejection goes to onReject instead, which also says whether to
         * fall back to settings.
         */
        fun onAccept()
        // fallbackToSettings tells whether to fall back to the settings screen
        fun onReject(fallbackToSettings: Boolean)
    }

    /**
     * Starts the permission prompt.
     * @param permissionRequestType the label that represents this request
     * @param androidPermissionString the android permission string
     * @param callbackClass the class that should receive the callback
     */
    fun startPrompt(
        fallbackCondition: Boolean,
        permissionRequestType: String?,
        androidPermissionString: String?,
        callbackClass: Class<*>
    )

    /**
     * Registers a callback for a permission type.
     * @param permissionType the label that represents the request
     * @param callback the [PermissionCallback] to be called upon user acceptance or rejection
     */
    fun registerAsCallback(permissionType: String, callback: PermissionCallback)
}
