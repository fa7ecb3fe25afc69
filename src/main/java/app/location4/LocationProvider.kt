package app.location4

import app.geo.Location2
import io.reactivex.Single

/**
 * [Location2] objects provider.
 */
interface LocationProvider {

    /**
     * Location object.
     */
    val location: Single<Location2>
}
