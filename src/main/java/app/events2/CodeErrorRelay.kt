/*
 * Broadcasts country codes and errors on two separate hot streams. Relays neither replay to late
 * subscribers nor terminate, so a posted error arrives as an ordinary item.
 */
package app.events2

import app.contacts.model.CountryCode
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class CodeErrorRelay {

    private val codeSubject = PublishRelay.create<CountryCode>()
    private val errorSubject = PublishRelay.create<Throwable>()

    val codeStream: Observable<CountryCode> = codeSubject
    val errorStream: Observable<Throwable> = errorSubject

    fun postCode(code: CountryCode) {
        codeSubject.accept(code)
    }

    fun postError(error: Throwable) {
        errorSubject.accept(error)
    }
}
