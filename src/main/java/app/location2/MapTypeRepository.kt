/*
 * Passes calls for reading, setting and clearing the stored map type through to the app.location6
 * MapTypeRepository.
 */
package app.location2

import io.reactivex.Completable
import io.reactivex.Single

class MapTypeRepository(
        private val mapTypeSource: app.location6.MapTypeRepository,
) {

    fun observeMapType(): Single<Int> {
        return mapTypeSource.get()
    }

    /**
     * Forwards the value to setMapType and returns that call's Single unchanged.
     */
    fun getMapTypeById(mapType: Int): Single<Int> {
        return mapTypeSource.setMapType(mapType)
    }

    fun clearMapType(): Completable {
        return mapTypeSource.clearMapType()
    }

}
