package app.trigger

import h10.c_2
import h10.d_2
import io.reactivex.Observable

class TriggerSubject : Trigger {

    private val subject: d_2<Unit> = c_2.m1()

    /**
     * observe returns this same subject, so its subscribers get each fire.
     */
    override fun fire() {
        subject.e(Unit)
    }

    override fun observe(): Observable<Unit> = subject
}
