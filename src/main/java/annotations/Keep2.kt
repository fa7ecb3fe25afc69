package annotations

/**
 * Marks a component or dependency interface that shrinking must keep.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Keep2
