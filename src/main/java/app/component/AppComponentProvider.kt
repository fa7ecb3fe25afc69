/*
 * Gives top-level and object-style access to the component in AppComponentHolder, looking it up
 * again on every read.
 */
package app.component

val appComponent: AppComponent
    get() = AppComponentHolder.instance.component

object AppComponentProvider { fun get(): AppComponent = appComponent }
