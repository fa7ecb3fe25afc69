/*
 * Carries a read-only map through Java serialization in a fixed layout. The layout is a flags byte
 * that must be 0, an entry count, then alternating key and value objects. After reading,
 * `readResolve` substitutes the rebuilt map for the wrapper. For example, {a=1} is written as byte
 * 0, int 1, "a", 1.
 */
package app.serial

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Serialized form of a read-only map; resolves back to the map when deserialized.
 */
private class SerializedMap(
    private var map: Map<*, *> = emptyMap<Any?, Any?>()
) : Externalizable {

    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte().toInt()
        // Rejects any nonzero flags byte, because only flags value 0 is understood.
        if (flags != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }
        val size = input.readInt()
        if (size < 0) {
            throw InvalidObjectException("Illegal size value: $size.")
        }
        // Pre-sizes the map with the stored count. Keys are read in order, so with duplicate keys
        // the later value wins.
        val map = buildMap<Any?, Any?>(size) {
            for (i in 0 until size) {
                val key = input.readObject()
                val value = input.readObject()
                put(key, value)
            }
        }
        this.map = map
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0)
        output.writeInt(map.size)
        for (entry in map) {
            output.writeObject(entry.key)
            output.writeObject(entry.value)
        }
    }

    /**
     * Deserialization returns the map itself rather than this wrapper.
     */
    private fun readResolve(): Any = map

    private companion object {

        const val serialVersionUID: Long = 0L

    }

}
