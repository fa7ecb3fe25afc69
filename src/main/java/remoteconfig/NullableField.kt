package remoteconfig

/**
 * Marks a feature field that may be missing from the remote config's feature JSON; the field then
 * keeps the value it was declared with. Kept at runtime, because the feature mapper finds it on the
 * fields by reflection.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class NullableField
