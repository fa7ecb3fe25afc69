package config

/**
 * Marks a feature field whose value comes from the remote config, beside its field key.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Remote
