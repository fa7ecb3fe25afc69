@file:JvmName("a_2")

package okio

private val a = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeToByteArray()
private val b = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeToByteArray()

/**
 * Decodes the receiver string as Base64 and returns the decoded bytes.
 *
 * Both the standard (`+`, `/`) and the URL-safe (`-`, `_`) alphabet are accepted.
 *
 * Whitespace such as `\n` and `\r` is ignored. Returns null if the input string
 * is not a base64-encoded string.
 */
fun String.decodeBase64ToArray(): ByteArray? {
    // Ignore trailing '=' padding and whitespace from the input.
    var limit = length
    // Trailing padding and whitespace never count as input. An '=' anywhere else falls to the
    // invalid branch below. An empty string yields an empty array, not null.
    while (limit > 0) {
        val c = this[limit - 1]
        if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
            break // The last decodable character was found.
        }
        limit--
    }

    // If the input includes whitespace, this output array will be longer than necessary.
    val out = ByteArray((limit * 6L / 8L).toInt())
    var outCount = 0
    var inCount = 0

    var word = 0
    // Whitespace inside the input is skipped and does not count toward the groups of four.
    for (pos in 0 until limit) {
        val c = this[pos]

        val bits: Int
        when (c) {
            in 'A'..'Z' -> bits = c - 'A'
            in 'a'..'z' -> bits = c - 'a' + 26
            in '0'..'9' -> bits = c - '0' + 52
            '+', '-' -> bits = 62
            '/', '_' -> bits = 63
            '\n', '\r', ' ', '\t' -> continue
            else -> return null
        }

        // Append this char's 6 bits to the word.
        word = word shl 6 or bits

        inCount++
        if (inCount % 4 == 0) {
            // Emit 3 bytes for every 4 valid bytes we've read.
            out[outCount++] = (word shr 16).toByte()
            out[outCount++] = (word shr 8).toByte()
            out[outCount++] = word.toByte()
        }
    }

    when (inCount % 4) {
        1 -> {
            // A single leftover char can't form a byte, so the input is invalid.
            return null
        }
        // For example, "QQ" gives word 16 shl 6 or 16 = 1040. Shifting left 12 then right 16
        // yields 65.
        2 -> {
            // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
            out[outCount++] = ((word shl 12) shr 16).toByte()
        }
        // Shifting in six zero bits aligns the 18 bits with the 24-bit layout used for full
        // groups.
        3 -> {
            // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
            word = word shl 6
            out[outCount++] = ((word shr 16)).toByte()
            out[outCount++] = ((word shr 8)).toByte()
        }
    }
    // If we sized our byte array too large, that's unfortunate. Copy it to size.
    if (outCount == out.size) {
        return out
    }
    return out.copyOf(outCount)
}

/**
 * Returns the Base64 encoding of this array, using [map] as the alphabet.
 */
fun ByteArray.encodeBase64(map: ByteArray = a): String {
    // Rounds up to whole 4-char groups, so 4 bytes give 8 chars and an empty array gives "".
    val base64 = ByteArray((size + 2) / 3 * 4)

    // limit is the largest multiple of 3. The 1 or 2 remaining bytes are encoded below with '='
    // padding.
    val limit = size - size % 3
    var src = 0
    var dest = 0
    while (src < limit) {
        val b0 = this[src++]
        val b1 = this[src++]
        val b2 = this[src++]
        // Masking with 0xff undoes sign extension of negative bytes before shifting.
        base64[dest++] = map[(b0.toInt() and 0xff) shr 2]
        base64[dest++] = map[(b0.toInt() and 0x03) shl 4 or ((b1.toInt() and 0xff) shr 4)]
        base64[dest++] = map[(b1.toInt() and 0x0f) shl 2 or ((b2.toInt() and 0xff) shr 6)]
        base64[dest++] = map[b2.toInt() and 0x3f]
    }

    when (size - limit) {
        1 -> {
            val b0 = this[src]
            base64[dest++] = map[(b0.toInt() and 0xff) shr 2]
            base64[dest++] = map[(b0.toInt() and 0x03) shl 4]
            base64[dest++] = '='.code.toByte()
            base64[dest++] = '='.code.toByte()
        }
        2 -> {
            val b0 = this[src++]
            val b1 = this[src]
            base64[dest++] = map[(b0.toInt() and 0xff) shr 2]
            base64[dest++] = map[(b0.toInt() and 0x03) shl 4 or ((b1.toInt() and 0xff) shr 4)]
            base64[dest++] = map[(b1.toInt() and 0x0f) shl 2]
            base64[dest++] = '='.code.toByte()
        }
    }

    return base64.decodeToString()
}
