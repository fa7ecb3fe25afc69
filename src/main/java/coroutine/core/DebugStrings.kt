package coroutine.core

/**
 * Short forms of objects for debug strings: the simple class name and the identity hash in hex.
 */
object DebugStrings {
    fun simpleName(value: Any): String = value::class.java.simpleName

    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
