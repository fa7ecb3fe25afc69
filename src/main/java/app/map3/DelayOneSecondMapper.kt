/*
 * Maps each Unit emission to an RxJava timer that emits one 0L after one second and then
 * completes.
 */
package app.map3

import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

private object DelayOneSecondMapper : (Unit) -> ObservableSource<out Long> {

    override fun invoke(it: Unit): ObservableSource<out Long> {
        return Observable.timer(1000L, TimeUnit.MILLISECONDS)
    }
}
