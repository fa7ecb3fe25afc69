package pairs

/**
 * Pairs a source with the consumer it feeds, for Binder.bindPair and `using`.
 */
infix fun <A, B> A.to(that: B): Pair<A, B> = Pair(this, that)
