/*
 * Holds a single string value, which may read back as null.
 */
package app.tracking2

interface ValueHolder {

    fun getValue(): String?

    fun setValue(value: String)
}
