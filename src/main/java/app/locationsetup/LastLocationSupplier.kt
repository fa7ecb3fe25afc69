/*
 * Exposes the location provider's location Single, unchanged, through a no-argument function.
 */
package app.locationsetup

import app.geo.Location2
import app.location4.LocationProvider
import io.reactivex.Single

class LastLocationSupplier(
    private val dataSource: LocationProvider
) : () -> Single<Location2> {
    override fun invoke(): Single<Location2> = dataSource.location
}
