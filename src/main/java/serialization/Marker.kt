package serialization

/**
 * Marks a remote-config feature field, beside its [FieldKey]; kept at runtime with the field key so the feature
 * mapper can see both on the field.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Marker
