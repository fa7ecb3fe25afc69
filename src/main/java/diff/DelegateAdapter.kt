package diff

/**
 * Runs the actions registered for a model when the part each one watches changed between the
 * previously submitted model and the new one; the first model after creation or clear runs every
 * action. A model whose class has a delegate is also submitted to that delegate.
 */
class DelegateAdapter<T : Any> private constructor(
    private val watchers: List<Watcher<T, *>>,
    private val delegates: Map<Class<out T>, DelegateAdapter<out T>>
) {
    private var lastModel: T? = null

    fun submit(model: T) {
        @Suppress("UNCHECKED_CAST")
        (delegates[model.javaClass] as DelegateAdapter<T>?)?.submit(model)
        val oldModel = lastModel
        lastModel = model
        for (watcher in watchers) {
            watcher.dispatch(oldModel, model)
        }
    }

    /** Forgets the last model (and the delegates' ones), so the next submit runs every action. */
    fun clear() {
        lastModel = null
        for (delegate in delegates.values) {
            delegate.clear()
        }
    }

    private class Watcher<T, R>(
        private val selector: (T) -> R,
        private val differ: (R, R) -> Boolean,
        private val action: (R) -> Unit
    ) {
        fun dispatch(oldModel: T?, newModel: T) {
            val newValue = selector(newModel)
            if (oldModel == null || differ(selector(oldModel), newValue)) {
                action(newValue)
            }
        }
    }

    class Builder<T : Any> {
        private val watchers = mutableListOf<Watcher<T, *>>()
        private val delegates = mutableMapOf<Class<out T>, DelegateAdapter<out T>>()

        /** The adapters that models of each subtype are also submitted to. */
        fun delegates(): MutableMap<Class<out T>, DelegateAdapter<out T>> = delegates

        /** Runs [action] with the selected value when [differ] tells that it changed. */
        fun <R> onChangeBy(selector: (T) -> R, differ: (R, R) -> Boolean, action: (R) -> Unit) {
            watchers += Watcher(selector, differ, action)
        }

        /** Runs [action] with the selected value when it is not equal to the previous one. */
        fun <R> onChange(selector: (T) -> R, action: (R) -> Unit) {
            onChangeBy(selector, { old, new -> old != new }, action)
        }

        fun build(): DelegateAdapter<T> = DelegateAdapter(watchers.toList(), delegates.toMap())
    }
}
