package store

import billing.ProductStorage

/** Told how setting up a store's storages went. */
interface StorageCallback {

    fun onSetupFinished()

    fun onSetupFailed(error: Throwable)

    /** An additional storage failed to load; the setup itself goes on. */
    fun onStorageFailed(storage: ProductStorage, error: Throwable)
}
