/*
 * Keeps one activity-scoped InjectingActivity built from the AppComponent, reachable through a
 * singleton that setup must create before getInstance is called. initComponent and createComponent
 * always build a fresh one after dropping the old one and calling Injector.clearAll.
 * getOrCreateComponent builds one only when none exists; otherwise it rebinds the existing holder
 * to the given activity and keeps the old component.
 */
package app.component

import app.activity.ActivityHolder
import app.activity.ActivityHost
import com.dradario.familytracker.screen.root.RootActivity
import di.lifecycle.Injector

class ComponentHolder private constructor(private val appComponent: AppComponent) {

    private var component: InjectingActivity? = null

    /**
     * Throws a NullPointerException if no component has been built yet or after clearComponent has
     * run.
     */
    fun getComponent(): InjectingActivity = component!!

    fun initComponent(activity: RootActivity) {
        val holder = ActivityHolder(activity)
        createComponent(holder)
    }

    fun createComponent(holder: ActivityHost) {
        clearComponent()
        component = appComponent.purchaseConfig
            .activityHost(holder)
            .build()
    }

    fun getOrCreateComponent(activity: RootActivity): InjectingActivity {
        return component.let {
            if (it == null) {
                val holder = ActivityHolder(activity)
                // A new component is stored without calling clearComponent, so Injector
                // registrations are left as they are on this path.
                appComponent.purchaseConfig.activityHost(holder)
                    .build().also { newcomponent ->
                        component = newcomponent
                    }
            } else {
                // Reuses the component and points its activity holder at the new activity, so
                // objects from the same component see the current activity.
                it.activityHolder.activity = activity
                component!!
            }
        }
    }

    private fun clearComponent() {
        component = null

        // Сбрасываем и компоненты, зарегистрированные в Injector
        Injector.clearAll()
    }

    companion object {

        private lateinit var instance: ComponentHolder

        fun getInstance(): ComponentHolder = instance

        fun setup(appComponent: AppComponent) {
            instance = ComponentHolder(appComponent)
        }
    }
}
