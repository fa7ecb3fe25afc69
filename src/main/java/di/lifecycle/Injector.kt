/*
 * Hands out shared components to activities and fragments and releases them by class. init
 * registers one ComponentLazyReference per component class and hooks activity callbacks, so it
 * must run before any request. resolveComponent builds or reuses the component and records it
 * against the requesting activity or fragment, which keeps the component strongly reachable while
 * that target lives. Releasing a class drops matching recorded components and clears the lazy
 * references, so the next request builds a fresh instance.
 */
package di.lifecycle

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import app.keep.ComponentScope
import app.keep.InjectComponent
import java.util.WeakHashMap

object Injector {

    /**
     * Weak keys let collected activities and fragments drop out, and each value holds its
     * component strongly.
     */
    private val injectionTargets: MutableMap<Any, Any> = WeakHashMap()
    private val componentLazyReferences: MutableMap<Class<*>, ComponentLazyReference<*>> = HashMap()

    private fun <T> resolveComponent(injectionTarget: Any, componentClass: Class<*>): T {
        // Fails with an error when init received no reference for this class.
        val componentLazyReference = componentLazyReferences[componentClass]
            ?: error("Provide ComponentLazyReference for ${componentClass.name} in InjectorInitializer")
        val component = componentLazyReference.get() as T
        injectionTargets[injectionTarget] = component as Any
        return component
    }

    private fun hasInjectAnnotation(cls: Class<*>): Boolean {
        return cls.getAnnotation(InjectComponent::class.java) != null ||
                cls.getAnnotation(ComponentScope::class.java) != null
    }

    // Releases the annotated components returned by the class's methods, then the class itself.
    private fun injectDependencies(cls: Class<*>) {
        cls.methods
            .asSequence()
            .map { it.returnType }
            .filter { hasInjectAnnotation(it) }
            .forEach { releaseComponents(it) }
        releaseComponents(cls)
    }

    private fun releaseComponents(cls: Class<*>) {
        // Removes every recorded component that is an instance of cls or of a subtype; for
        // example, releasing an interface drops all of its implementations.
        if (injectionTargets.isNotEmpty()) {
            injectionTargets.values.removeAll(injectionTargets.values
                .asSequence()
                .filter { cls.isAssignableFrom(it.javaClass) })
        }
        cls.releaseComponent()
        // Also clears the references registered under the interfaces the class directly
        // implements.
        for (anInterface in cls.interfaces) {
            anInterface.releaseComponent()
        }
    }

    @JvmName("releaseComponentClass")
    fun releaseComponent(cls: Class<*>) = releaseComponents(cls)

    private fun Class<*>.releaseComponent() {
        val componentLazyReference = componentLazyReferences[this]
        componentLazyReference?.clearReference()
    }

    fun <T> getActivityComponent(activity: Activity, componentClass: Class<T>): T {
        return resolveComponent(activity, componentClass)
    }

    fun <T> getFragmentComponent(fragment: Fragment, componentClass: Class<T>): T {
        return resolveComponent(fragment, componentClass)
    }

    fun init(application: Application, componentLazyReferenceList: List<ComponentLazyReference<*>>) {
        for (lazyReference in componentLazyReferenceList) {
            // A later entry with the same component class replaces the earlier one.
            componentLazyReferences[lazyReference.getComponentClass()] = lazyReference
        }
        application.registerActivityLifecycleCallbacks(InjectorActivityCallbacks(this))
    }

    fun inject(componentClass: Class<*>) {
        injectDependencies(componentClass)
    }

    fun removeActivityTarget(activity: Activity) {
        injectionTargets.remove(activity)
    }

    fun removeFragmentTarget(fragment: Fragment) {
        injectionTargets.remove(fragment)
    }

    /**
     * Forgets every target and clears every reference, while components still held elsewhere stay
     * alive.
     */
    fun clearAll() {
        injectionTargets.clear()
        for (entry in componentLazyReferences.entries) {
            entry.value.clearReference()
        }
    }
}
