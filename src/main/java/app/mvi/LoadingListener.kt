/*
 * Callback for loading-state changes, with one shared listener that ignores every call as the
 * default.
 */
package app.mvi

interface LoadingListener {

    fun onLoadingChanged(isLoading: Boolean)

    companion object {
        private val NO_OP_LISTENER: LoadingListener = object: LoadingListener {
            override fun onLoadingChanged(isLoading: Boolean) {
            }
        }

        fun getNoOpListener(): LoadingListener {
            return NO_OP_LISTENER
        }
    }

}
