package serialization

/**
 * Marks a feature field that the remote config may leave out; the field then keeps its default.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Optional
