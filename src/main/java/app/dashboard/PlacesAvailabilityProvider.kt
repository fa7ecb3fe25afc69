/*
 * Emits true when the active group's first place list has no HOME place, and false if the stream
 * completes before emitting anything.
 */
package app.dashboard

import app.groups.ObservePlacesOfActiveGroup
import app.groups.model.PlaceType
import io.reactivex.Single

class PlacesAvailabilityProvider(
    private val observePlacesUseCase: ObservePlacesOfActiveGroup
) : () -> Single<Boolean> {
  override fun invoke(): Single<Boolean> {
    return observePlacesUseCase()
        .map { groups ->
          groups.none { it.type == PlaceType.HOME }
        }
        .first(false)
  }
}
