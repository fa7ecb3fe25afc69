package viewbinder

import androidx.lifecycle.LifecycleOwner
import com.badoo.mvicore.android.AndroidBindings

/**
 * MVICore's AndroidBindings under the short name the map binder uses: bindings are made in
 * bindView(view) through binder, live between the owner's onStart and onStop.
 */
abstract class LifecycleViewBinder<T : Any>(lifecycleOwner: LifecycleOwner) : AndroidBindings<T>(lifecycleOwner) {

    abstract fun bindView(view: T)

    override fun setup(view: T) {
        bindView(view)
    }
}
