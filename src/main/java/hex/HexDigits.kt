package hex

/** The sixteen lowercase hex digits, indexed by nibble value. */
object HexDigits {

    private val DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    )

    fun digits(): CharArray = DIGITS
}
