/*
 * Loading listener that also exposes a debounced stream of loading states.
 */
package app.launch

import io.reactivex.Observable
import app.mvi.LoadingListener

interface LoadingStateSource : LoadingListener {

    fun observeDebouncedLoading(): Observable<Boolean>
}
