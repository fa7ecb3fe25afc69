package app.serial

/**
 * Hash map that is filled while being built and is read-only once [build] has run. Key order is
 * insertion order. Backs [SerializedSet].
 */
class PersistentMap<K, V> private constructor(
    private val map: LinkedHashMap<K, V?>,
    private var isReadOnly: Boolean
) {

    val size: Int
        get() = map.size

    fun isEmpty(): Boolean = map.isEmpty()

    fun containsKey(key: K): Boolean = map.containsKey(key)

    fun isBuilt(): Boolean = isReadOnly

    /** Freezes the map: every later change throws. */
    fun build(): PersistentMap<K, V> {
        checkIsMutable()
        isReadOnly = true
        return this
    }

    fun checkIsMutable() {
        if (isReadOnly) throw UnsupportedOperationException()
    }

    /**
     * Adds [key] with no value. Returns its index when it was added, or minus one minus its index
     * when it was already present.
     */
    fun addKey(key: K): Int {
        checkIsMutable()
        val existing = indexOfKey(key)
        if (existing >= 0) return -existing - 1
        map[key] = null
        return map.size - 1
    }

    /** Removes [key]. Returns the index it had, or -1 when it was absent. */
    fun removeKey(key: K): Int {
        checkIsMutable()
        val index = indexOfKey(key)
        if (index >= 0) map.remove(key)
        return index
    }

    fun clear() {
        checkIsMutable()
        map.clear()
    }

    fun keysIterator(): MutableIterator<K> {
        val keys = map.keys.iterator()
        return object : MutableIterator<K> {
            override fun hasNext(): Boolean = keys.hasNext()

            override fun next(): K = keys.next()

            override fun remove() {
                checkIsMutable()
                keys.remove()
            }
        }
    }

    private fun indexOfKey(key: K): Int {
        if (!map.containsKey(key)) return -1
        return map.keys.indexOf(key)
    }

    companion object {

        private val EMPTY = PersistentMap<Nothing, Nothing>(LinkedHashMap(), true)

        /** A new, mutable map whose keys only are used (every value is null). */
        operator fun <K> invoke(): PersistentMap<K, Nothing> = PersistentMap(LinkedHashMap(), false)

        operator fun <K> invoke(initialCapacity: Int): PersistentMap<K, Nothing> =
            PersistentMap(LinkedHashMap(initialCapacity), false)

        /** The shared empty map, already built. */
        @Suppress("UNCHECKED_CAST")
        fun <K> empty(): PersistentMap<K, Nothing> = EMPTY as PersistentMap<K, Nothing>
    }
}
