/*
 * Turns loading on and off calls into a stream that emits a value only after it has stayed
 * unchanged for 200 ms.
 */
package app.launch

import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class LoadingStateHolder : LoadingStateSource {

    private val loadingSubject: Relay<Boolean> = PublishRelay.create()

    override fun onLoadingChanged(isLoading: Boolean) {
        loadingSubject.accept(isLoading)
    }

    override fun observeDebouncedLoading(): Observable<Boolean> {
        // Example: true followed by false within 200 ms emits only false.
        return loadingSubject.debounce(200L, TimeUnit.MILLISECONDS)
    }
}
