/*
 * Contract for showing and hiding progress, with its visibility exposed as a Boolean stream.
 */
package app.progress

import io.reactivex.Observable

interface ProgressView {
	fun showProgress()
	fun hideProgress()
	fun progressVisible(): Observable<Boolean>
}
