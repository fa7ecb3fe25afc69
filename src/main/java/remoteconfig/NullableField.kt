package remoteconfig

/**
 * Marks a nullable feature field: a null in the remote config is kept as null instead of falling back to the
 * field's default.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class NullableField
