package promo.core

/**
 * Has a key.
 */
interface Identifiable {
    /** Key identifier. */
    val key: String
}
