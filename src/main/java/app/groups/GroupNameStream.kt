/*
 * Turns the observed active group into a stream of that group's id strings.
 */
package app.groups

import app.util.emptyString
import io.reactivex.Observable

class GroupNameStream(
    private val observeActiveGroup: ObserveActiveGroupUseCase
) : () -> Observable<String> {

    /**
     * An error is replaced by an empty string and the stream then completes, but the filter drops
     * that empty string, so subscribers see completion instead of an error.
     */
    override fun invoke(): Observable<String> =
        observeActiveGroup().toObservable()
            .map { it.id }
            .onErrorReturnItem(String.emptyString())
            .filter { it.isNotEmpty() }
}
