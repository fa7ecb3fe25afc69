/*
 * Contract for install attribution: setters record organic status, media source and attribution
 * data, and getters expose each as a single-value Rx stream.
 */
package app.promo6

import io.reactivex.Single

interface AttributionDataSource {

    fun setOrganic(isOrganicInstall: Boolean)

    fun setMediaSource(mediaSource: String)

    fun getAttributionData(): Single<Map<String, String>>

    fun publishAttributionData(data: Map<String, String>)

    fun getOrganicStatus(): Single<Boolean>

    fun getMediaSource(): Single<String>

}
