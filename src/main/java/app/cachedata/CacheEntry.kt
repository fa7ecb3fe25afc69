package app.cachedata

import java.io.Serializable

/**
 * An element of the lists that CacheFileStore writes with Java serialization; what an entry holds
 * is up to its subclasses.
 */
abstract class CacheEntry : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
