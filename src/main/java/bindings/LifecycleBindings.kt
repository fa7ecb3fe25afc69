package bindings

import androidx.lifecycle.LifecycleOwner
import com.badoo.mvicore.android.AndroidBindings
import com.badoo.mvicore.binder.Binder

/**
 * MVICore's AndroidBindings under the short name the invite and check-in binders use: they make
 * their bindings in bind(view) through binder(), live between the owner's onStart and onStop.
 */
abstract class LifecycleBindings<T : Any>(lifecycleOwner: LifecycleOwner) : AndroidBindings<T>(lifecycleOwner) {

    fun binder(): Binder = binder

    abstract override fun bind(view: T)

    override fun setup(view: T) {
        bind(view)
    }
}
