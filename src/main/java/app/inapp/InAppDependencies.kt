package app.inapp

import app.context.ModuleContext
import app.context.ModuleDependencies

/** The in-app module needs nothing but the context. */
class InAppDependencies(private val context: ModuleContext) : ModuleDependencies {
    override fun getContext(): ModuleContext = context
}
