/*
 * Sends an item to the first added mapper that matches it, so the order of addMapper calls decides
 * which mapper wins.
 */
package app.mapping2

class CompositeItemMapper<T : Any> {
    private val mappers = mutableListOf<ItemMapper<out T>>()

    /**
     * If no mapper matches, first throws NoSuchElementException.
     */
    fun map(item: Any): T =
        mappers.first { it.matches(item) }.map(item)

    fun addMapper(mapper: ItemMapper<out T>) {
        mappers.add(mapper)
    }
}
