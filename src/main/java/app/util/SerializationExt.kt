/*
 * Converts objects to and from Java serialization bytes. The public functions log I/O or
 * missing-class failures and return null instead of throwing.
 */
package app.util

import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object SerializationExt {
    fun <T> serialize(obj: T): ByteArray? {
        return try {
            serializeObject(obj)
        } catch (e: IOException) {
            Log.e("SerializationExt", "Unable to serialize", e)
            null
        }
    }

    @JvmStatic
    fun <T> deserialize(bytes: ByteArray): T? {
        return try {
            deserializeObject<T>(bytes)
        } catch (e: IOException) {
            Log.e("SerializationExt", "Unable to deserialize", e)
            null
        } catch (e: ClassNotFoundException) {
            Log.e("SerializationExt", "Unable to deserialize", e)
            null
        }
    }

    @Throws(IOException::class)
    private fun <T> deserializeObject(serialized: ByteArray): T? {
        val byteArrayInputStream = ByteArrayInputStream(serialized)
        // With T erased, as? cannot check the real type, so a mismatch surfaces later at the
        // caller's use.
        return ObjectInputStream(byteArrayInputStream).use { objectInputStream ->
            @Suppress("unchecked_cast")
            objectInputStream.readObject() as? T?
        }
    }

    @Throws(IOException::class)
    private fun serializeObject(obj: Any?): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Closing via use flushes the buffered stream into the array before toByteArray reads it.
        ObjectOutputStream(byteArrayOutputStream).use {
            it.writeObject(obj)
        }
        return byteArrayOutputStream.toByteArray()
    }
}
