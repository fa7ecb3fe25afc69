@file:JvmName("c_2")

package okio

import hex.HexDigits

/** Returns true if `byteCount` bytes of [a] from [aOffset] equal those of [b] from [bOffset]. */
fun a(
    a: ByteArray,
    aOffset: Int,
    b: ByteArray,
    bOffset: Int,
    byteCount: Int
): Boolean {
    // Offsets are not checked beforehand. Any out-of-range index throws, and a byteCount of 0
    // returns true.
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

/** Throws if `[offset, offset + byteCount)` does not lie within `[0, size)`. */
internal fun b(size: Long, offset: Long, byteCount: Long) {
    // offset or byteCount is negative if either one is. Comparing size - offset avoids the
    // overflow that offset + byteCount could cause.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException(
            "size=$size offset=$offset byteCount=$byteCount"
        )
    }
}

/** Reverses the byte order. */
fun Int.c(): Int {
    // For example, 0x11223344 becomes 0x44332211. ushr keeps the high byte from sign-extending
    // when it moves down.
    return and(0x000000ff).shl(24) or
            and(0x0000ff00).shl(8) or
            and(0x00ff0000).ushr(8) or
            and(-0x1000000 /* 0xff000000 */).ushr(24)
}

/** Reverses the byte order. */
fun Short.d(): Short {
    // For example, 0x1234 becomes 0x3412.
    val toInt = toInt()
    return ((toInt and 0xff).shl(8) or
            (toInt and 0xff00).ushr(8)).toShort()
}

/** Returns the byte as two hex digits. */
internal fun Byte.e(): String {
    // The 0xf masks drop sign extension, so byte -1 indexes digit 15 twice.
    val toInt = toInt()
    return charArrayOf(
        HexDigits.digits()[toInt shr 4 and 0xf],
        HexDigits.digits()[toInt and 0xf]
    ).concatToString()
}

/** Returns the value in hex, without leading zeros. */
internal fun Int.f(): String {
    if (this == 0) return "0"

    // Nibbles are filled most significant first, then leading zeros are skipped. Zero returns
    // early because skipping would leave nothing.
    val result = CharArray(8)
    result[0] = HexDigits.digits()[(this shr 28) and 0xf]
    result[1] = HexDigits.digits()[(this shr 24) and 0xf]
    result[2] = HexDigits.digits()[(this shr 20) and 0xf]
    result[3] = HexDigits.digits()[(this shr 16) and 0xf]
    result[4] = HexDigits.digits()[(this shr 12) and 0xf]
    result[5] = HexDigits.digits()[(this shr 8) and 0xf]
    result[6] = HexDigits.digits()[(this shr 4) and 0xf]
    result[7] = HexDigits.digits()[(this) and 0xf]

    // Find the first non-zero character and copy from there
    var offset = 0
    while (offset < result.size && result[offset] == '0') {
        offset++
    }

    return result.concatToString(startIndex = offset)
}
