/*
 * Base for view models that reports loading changes to an overridable listener and disposes shared
 * Rx subscriptions when cleared.
 */
package app.mvi

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    private var loading: Boolean = false
    protected open fun getLoadingListener(): LoadingListener = LoadingListener.getNoOpListener()
    protected val disposables = CompositeDisposable()

    protected fun setLoading(value: Boolean) {
        loading = value
        getLoadingListener().onLoadingChanged(value)
    }

    @CallSuper
    override fun onCleared() {
        // clear disposes every added subscription and leaves the container reusable.
        disposables.clear()
        super.onCleared()
    }
}
