/*
 * Exposes the repository's observeMapType as a no-argument function returning a Single of Int.
 */
package app.dashboard

import app.location2.MapTypeRepository
import io.reactivex.Single

class MapInfoCountProvider(
    private val mapInfoRepository: MapTypeRepository
) : Function0<Single<Int>> {

  override fun invoke(): Single<Int> {
    return mapInfoRepository.observeMapType()
  }

}
