package app.keep

/**
 * Marks a component interface scoped to the screens that use it; Injector releases it with them.
 * Read at run time.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ComponentScope
