/*
 * map may only receive items for which matches returned true.
 */
package app.mapping2

interface ItemMapper<T : Any> {
    fun map(item: Any): T
    fun matches(item: Any): Boolean
}
