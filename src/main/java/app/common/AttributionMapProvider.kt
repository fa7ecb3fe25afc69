/*
 * Exposes the attribution data source's key/value map as a no-argument function returning a
 * Single.
 */
package app.common

import app.promo6.AttributionDataSource
import io.reactivex.Single

class AttributionMapProvider(private val attributionDataSource: AttributionDataSource) : () -> Single<Map<String, String>> {
    override fun invoke() = attributionDataSource.getAttributionData()
}
