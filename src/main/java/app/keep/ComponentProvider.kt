package app.keep

/**
 * Hands out a component, building it on first use.
 */
interface ComponentProvider<T> {
    fun get(): T
}
