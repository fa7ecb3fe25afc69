/*
 * A mutable set whose state lives entirely in a `PersistentMap`, using only its keys. `build()`
 * freezes the backing map. After that, every mutating path fails through the map's own mutability
 * checks. Serialization is allowed only once the set is built.
 */
package app.serial

import java.io.NotSerializableException
import java.io.Serializable

/**
 * Mutable set backed by a [PersistentMap] that can be frozen into a read-only set.
 */
class SerializedSet<E>(
    private val backing: PersistentMap<E, *>
) : AbstractMutableSet<E>(), Serializable {

    constructor() : this(PersistentMap())

    constructor(initialCapacity: Int) : this(PersistentMap(initialCapacity))

    override val size: Int
        get() = backing.size

    override fun contains(element: E): Boolean =
        backing.containsKey(element)

    override fun isEmpty(): Boolean =
        backing.isEmpty()

    override fun iterator(): MutableIterator<E> =
        backing.keysIterator()

    /**
     * Reports a change when `addKey` returns a non-negative value, and no change otherwise.
     */
    override fun add(element: E): Boolean =
        backing.addKey(element) >= 0

    override fun remove(element: E): Boolean =
        backing.removeKey(element) >= 0

    override fun addAll(elements: Collection<E>): Boolean {
        // Checks mutability up front. Otherwise a built set given an empty collection would return
        // false silently instead of rejecting the call, because the inherited version only reaches
        // the backing map per element.
        backing.checkIsMutable()
        return super.addAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun clear() {
        backing.clear()
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Set<E> {
        backing.build()
        return if (size > 0) this else EMPTY as Set<E>
    }

    private fun writeReplace(): Any {
        // Refuses to serialize while still mutable. A built set is written through `SetWriter`
        // instead of this class.
        if (!backing.isBuilt()) {
            throw NotSerializableException("The set cannot be serialized while it is being built.")
        }
        return SetWriter(this, 1)
    }

    private companion object {

        private val EMPTY = SerializedSet<Any?>(PersistentMap.empty())

    }

}
