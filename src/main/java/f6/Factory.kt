package f6

/** Creates a new tracker each time it is called. */
interface Factory<T> {

    fun create(): T
}
