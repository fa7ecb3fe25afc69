/*
 * Keeps the single built AppComponent in a static slot that init() fills and every later lookup
 * reads.
 */
package app.component

class AppComponentHolder private constructor(
    val component: AppComponent
) {
    companion object {
        /**
         * Reading this before init() throws UninitializedPropertyAccessException, and each further
         * init() replaces the holder.
         */
        lateinit var instance: AppComponentHolder
            private set

        fun init(appComponent: AppComponent) {
            instance = AppComponentHolder(appComponent)
        }
    }
}
