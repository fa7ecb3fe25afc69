/*
 * Contract for showing a notification and for clearing user data as an Observable.
 */
package app.profile.data

import io.reactivex.Observable

interface UserDataCleaner {
    fun showNotification(message: String, title: String)
    fun clearData(): Observable<Unit>
}
