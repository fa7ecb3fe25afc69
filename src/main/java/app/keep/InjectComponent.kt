package app.keep

/**
 * Marks a component interface whose instances Injector hands out and releases; read at run time.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectComponent
