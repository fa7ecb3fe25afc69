/*
 * Top-level shortcuts into the ComponentHolder singleton, for the current component or one bound
 * to a RootActivity.
 */
package app.component

import com.dradario.familytracker.screen.root.RootActivity

fun getComponent() = ComponentHolder.getInstance().getComponent()

fun RootActivity.getComponentFor() =
    ComponentHolder.getInstance().getOrCreateComponent(this)
