/*
 * Builds a component on demand but holds it only weakly, so something else must keep it strongly
 * reachable. get calls provideComponent again whenever the weak reference is empty, cleared or
 * collected, so after clearReference the next get builds a new instance.
 */
package di.lifecycle

import app.keep.ComponentProvider
import java.lang.ref.WeakReference

class ComponentLazyReference<T : Any>(
    private val componentClass: Class<T>,
    private val provideComponent: () -> T
) : ComponentProvider<T> {

    private var reference = WeakReference<T?>(null)

    fun clearReference() {
        reference.clear()
    }

    fun getComponentClass(): Class<T> {
        return componentClass
    }

    override fun get(): T {
        var component = reference.get()
        if (component == null) {
            component = provideComponent.invoke()
            reference = WeakReference(component)
        }
        return component!!
    }
}
