package app.launch

import io.reactivex.q_2
import app.mvi.LoadingListener

/**
 * One object both receives loading changes and publishes them as a stream.
 */
interface LoadingStateSource : LoadingListener {

    fun observeDebouncedLoading(): q_2<Boolean>
}
