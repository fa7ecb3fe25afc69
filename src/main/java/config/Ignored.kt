package config

/**
 * Marks a feature field that the remote-config mapping leaves at its default, although it carries a field key.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Ignored
