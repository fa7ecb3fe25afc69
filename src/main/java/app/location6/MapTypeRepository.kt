/*
 * Contract for saving, clearing and reading an integer map type.
 */
package app.location6

import io.reactivex.Completable
import io.reactivex.Single

interface MapTypeRepository {
    fun setMapType(mapType: Int): Single<Int>
    fun clearMapType(): Completable
    fun get(): Single<Int>
}
