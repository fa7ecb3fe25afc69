/*
 * Holds the latest pushed URI, starting from Uri.EMPTY, so every subscriber gets the current value
 * at once.
 */
package app.contacts

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class InviteLinkStore {
    private val uriSubject: Subject<Uri> = BehaviorSubject
        .createDefault(Uri.EMPTY)

    /**
     * Typed as Observable so observeUri hands out no onNext.
     */
    private val uriObservable: Observable<Uri> = uriSubject

    fun pushUri(uri: Uri) {
        uriSubject.onNext(uri)
    }

    fun observeUri(): Observable<Uri> = uriObservable
}
