/*
 * Turns the repository's map type lookup by integer id into a function returning a Single of Int.
 */
package app.dashboard

import app.location2.MapTypeRepository
import io.reactivex.Single

class MapInfoCountByTypeUseCase(
    private  val mapInfoRepository: MapTypeRepository
) : (Int) -> Single<Int> {
  override fun invoke(mapType: Int): Single<Int> {
    return mapInfoRepository.getMapTypeById(mapType)
  }

}
