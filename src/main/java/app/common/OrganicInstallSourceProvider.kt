/*
 * Supplies the media source, substituting the string "organic" whenever the data source fails.
 */
package app.common

import app.promo6.AttributionDataSource
import io.reactivex.Single

class OrganicInstallSourceProvider(private val dataSource: AttributionDataSource) : () -> Single<String> {
    override fun invoke(): Single<String> = dataSource.getMediaSource().onErrorReturnItem("organic")
}
