package evvobex

import okhttp3.Headers

/** Turns HTTP response headers into a map; for a repeated name the last value wins. */
object HeaderMapper {

    @JvmStatic
    fun toMap(headers: Headers): Map<String, String> =
        headers.names().associateWith { name -> headers[name].orEmpty() }
}
