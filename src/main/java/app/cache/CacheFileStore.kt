/*
 * Saves a list of CacheEntry objects in the app cache directory with Java serialization and reads
 * it back once. writeList creates the file when it is missing and overwrites its contents.
 * readList returns null when no file exists, and otherwise deletes the file after every read
 * attempt.
 */
package app.cache

import android.content.Context
import app.cachedata.CacheEntry
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object CacheFileStore {
  private fun getCacheFile(
    context: Context,
    fileName: String
  ): File {
    return File(context.cacheDir, fileName)
  }

  // The cache file is deleted once it has been read.
  @Throws(IOException::class, ClassNotFoundException::class)
  fun readList(
    context: Context,
    fileName: String
  ): List<CacheEntry?>? {
    val cacheFile = getCacheFile(context, fileName)
    if (!cacheFile.exists()) {
      return null
    }
    val result = try {
      cacheFile.inputStream().use { input ->
        ObjectInputStream(input).use {
          it.readObject() as? List<*>
        }
      }
    } finally {
      // The finally block deletes the file even when deserialization throws, so a corrupt file is
      // never read twice.
      cacheFile.delete()
    }
    // A stored object that is not a List gives null. Elements that are not CacheEntry become null
    // entries, so the list keeps its size.
    return result?.map { it as? CacheEntry }
  }

  fun writeList(
    context: Context,
    fileName: String,
    data: List<CacheEntry>
  ) {
    val cacheFile = getCacheFile(context, fileName)
    if (!cacheFile.exists()) cacheFile.createNewFile()

    ObjectOutputStream(cacheFile.outputStream()).use {
      it.writeObject(data)
    }
  }
}
