// Stands in for the REST backend's multipart/form-data reading (the profile image upload).
package stubs.server

/** Splits a multipart/form-data body into its parts. */
object Multipart {

    class Part(val name: String?, val fileName: String?, val contentType: String?, val content: ByteArray)

    fun parse(contentType: String?, body: ByteArray): List<Part> {
        val boundary = contentType?.split(';')?.map { it.trim() }
            ?.firstOrNull { it.startsWith("boundary=") }?.removePrefix("boundary=")?.trim('"')
            ?: throw ApiError(400, "Not a multipart body")
        // ISO-8859-1 maps each byte to one char, so indexes in the text are indexes in the bytes.
        val text = String(body, Charsets.ISO_8859_1)
        val delimiter = "--$boundary"
        val parts = mutableListOf<Part>()
        var start = text.indexOf(delimiter)
        while (start >= 0) {
            val afterDelimiter = start + delimiter.length
            if (text.startsWith("--", afterDelimiter)) break
            val next = text.indexOf("\r\n$delimiter", afterDelimiter)
            if (next < 0) throw ApiError(400, "Unterminated multipart body")
            val section = text.substring(afterDelimiter, next).removePrefix("\r\n")
            val headerEnd = section.indexOf("\r\n\r\n")
            if (headerEnd < 0) throw ApiError(400, "A multipart part has no headers")
            val headers = section.substring(0, headerEnd).split("\r\n").associate {
                it.substringBefore(':').trim().lowercase() to it.substringAfter(':').trim()
            }
            val disposition = headers["content-disposition"].orEmpty()
            parts += Part(
                name = dispositionValue(disposition, "name"),
                fileName = dispositionValue(disposition, "filename"),
                contentType = headers["content-type"],
                content = section.substring(headerEnd + 4).toByteArray(Charsets.ISO_8859_1),
            )
            start = next + 2
        }
        return parts
    }

    private fun dispositionValue(disposition: String, key: String): String? =
        disposition.split(';').map { it.trim() }.firstOrNull { it.startsWith("$key=") }
            ?.removePrefix("$key=")?.trim('"')
}
