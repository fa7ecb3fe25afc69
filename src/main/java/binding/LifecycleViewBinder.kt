package binding

import androidx.lifecycle.LifecycleOwner
import com.badoo.mvicore.android.AndroidBindings
import com.badoo.mvicore.binder.Binder

/**
 * MVICore's AndroidBindings under the short name the invite-code binder uses: bindings are made in
 * bind(view) through bindings(), live between the owner's onStart and onStop.
 */
abstract class LifecycleViewBinder<T : Any>(lifecycleOwner: LifecycleOwner) : AndroidBindings<T>(lifecycleOwner) {

    fun bindings(): Binder = binder

    abstract override fun bind(view: T)

    override fun setup(view: T) {
        bind(view)
    }
}
