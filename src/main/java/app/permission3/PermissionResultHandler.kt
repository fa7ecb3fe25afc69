package app.permission3

/**
 * Hands runtime-permission results to the listeners registered for them.
 */
interface PermissionResultHandler {

    fun register(listener: RequestResultListener)

    fun unregister(listener: RequestResultListener)

    interface RequestResultListener {
        /**
         * Returns true when the result was this listener's own request.
         */
        fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean
    }
}
