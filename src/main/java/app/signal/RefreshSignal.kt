package app.signal

import h10.c_2
import h10.d_2
import io.reactivex.Observable

class RefreshSignal {

    private val subject: d_2<Unit> = c_2.m1()

    /**
     * Typed as Observable, so callers get only the observing side.
     */
    fun observeSignal(): Observable<Unit> = subject

    fun emitSignal() {
        subject.e(Unit)
    }
}
