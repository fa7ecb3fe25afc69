package emptystate

/**
 * A type whose companion yields no instance.
 */
interface EmptyHolder {

    companion object {
        /**
         * Always returns null, so callers must handle null.
         */
        fun empty(): EmptyHolder? = null
    }
}
