/*
 * Supplies Web2WebData to subscribers as an Observable stream.
 */
package auth

import io.reactivex.Observable

interface Web2WebDataProvider {

    fun fetchWeb2WebData(): Observable<Web2WebData>
}
