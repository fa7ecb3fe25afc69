package config

/**
 * Marks a trial-feature field that the attribution variant of the remote config sets.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Variant
