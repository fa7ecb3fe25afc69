package serialization

/**
 * Names the key in the remote config's feature JSON that the annotated field is read from.
 * Kept at runtime, because the feature mapper finds it on the fields by reflection.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldKey(val value: String)
