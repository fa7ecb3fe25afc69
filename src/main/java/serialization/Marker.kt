package serialization

/**
 * Marks a field that the remote config's feature JSON may leave out; the field then keeps the
 * value it was declared with. Kept at runtime, because the feature mapper finds it on the fields
 * by reflection.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Marker
