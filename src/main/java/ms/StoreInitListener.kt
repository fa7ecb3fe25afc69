package ms

/** Told whether the connection to the store's billing service came up. */
interface StoreInitListener {

    fun onInitialized()

    fun onInitFailed(error: Throwable)
}
