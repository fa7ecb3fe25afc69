package purchase.analytics

/**
 * puts all params of [from] into this map if [from] is not null
 *
 * @return mutable map with new params
 */
fun <K, V> MutableMap<K, V>.putAll(from: Map<K, V>?): MutableMap<K, V> {
    // A null map leaves this unchanged, and this map is returned so calls can be chained.
    from?.let { putAll(it) }
    return this
}
