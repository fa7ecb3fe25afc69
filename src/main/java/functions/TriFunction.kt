package functions

/**
 * A function of three arguments; inflaters, reducers and use cases implement it or are given as
 * lambdas and function references.
 */
typealias TriFunction<A, B, C, R> = (A, B, C) -> R
