package app.location2

import h10.ErrorRelay
import h10.Subject
import io.reactivex.Observable

class RefreshTrigger {

    private val refreshSubject: Subject<Unit> = ErrorRelay.create()

    private val refreshes: Observable<Unit> = refreshSubject

    /**
     * Each call emits one Unit to subscribers of the subject.
     */
    fun refresh() {
        refreshSubject.accept(Unit)
    }

}
