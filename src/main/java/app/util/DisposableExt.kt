/*
 * Adds the Disposable to the composite and returns it, so it can end a subscribe chain.
 */
package app.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

infix fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}
