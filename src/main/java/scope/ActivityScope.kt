package scope

import javax.inject.Scope

/**
 * Scope of the activity component (InjectingActivity): one instance per built component.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
