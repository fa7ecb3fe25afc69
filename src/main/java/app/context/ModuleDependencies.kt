package app.context

/**
 * Dependencies a config module runs with; all of them reach the shared [ModuleContext].
 */
interface ModuleDependencies {
    fun getContext(): ModuleContext

    fun context(): ModuleContext = getContext()
}
