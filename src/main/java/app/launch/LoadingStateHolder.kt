package app.launch

import h10.c_2
import h10.d_2
import io.reactivex.q_2
import java.util.concurrent.TimeUnit

/**
 * Observers only ever see loading values through the 200 ms stream; the subject stays private.
 */
class LoadingStateHolder : LoadingStateSource {

    private val loadingSubject: d_2<Boolean> = c_2.m1()

    override fun onLoadingChanged(isLoading: Boolean) {
        loadingSubject.e(isLoading)
    }

    override fun observeDebouncedLoading(): q_2<Boolean> {
        return loadingSubject.u(200L, TimeUnit.MILLISECONDS)
    }
}
