package app.serial

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

/**
 * Serialized form of a read-only collection; [tag] 0 stands for a list, 1 for a set. Resolves back
 * to the collection when deserialized.
 */
internal class SetWriter(
    private var collection: Collection<*>,
    private val tag: Int
) : Externalizable {

    constructor() : this(emptyList<Any?>(), 0)

    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(tag)
        output.writeInt(collection.size)
        for (element in collection) {
            output.writeObject(element)
        }
    }

    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte().toInt()
        // Only the lowest bit carries the tag; any other bit means an unknown format.
        if (flags and 1.inv() != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags.")
        }
        val size = input.readInt()
        if (size < 0) {
            throw InvalidObjectException("Illegal size value: $size.")
        }
        collection = when (flags and 1) {
            0 -> buildList<Any?>(size) {
                repeat(size) { add(input.readObject()) }
            }
            else -> buildSet<Any?>(size) {
                repeat(size) { add(input.readObject()) }
            }
        }
    }

    private fun readResolve(): Any = collection

    private companion object {

        const val serialVersionUID: Long = 0L

    }

}
