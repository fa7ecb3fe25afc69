package app.attribution

import analytics.appsflyer.EmptyConversionListener
import analytics2.AmplitudeTrackerProvider
import app.preferences.ProgressRepository
import app.promo6.AttributionDataSource

/**
 * Takes AppsFlyer's install conversion data: stores whether the install was organic, its media
 * source and the whole data set, and sends the attribution to Amplitude as user properties once
 * per install. When the conversion data cannot be had, the install counts as organic, so that
 * whoever waits for the attribution is not left waiting.
 */
class TrackerConversionListener(
    private val attributionDataSource: AttributionDataSource,
    private val progressRepository: ProgressRepository,
    private val amplitudeAnalyst: AmplitudeTrackerProvider
) : EmptyConversionListener() {

    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        val data = conversionData.orEmpty()
            .filterValues { it != null }
            .mapValues { it.value.toString() }
        val isOrganic = data[KEY_STATUS]?.equals(ORGANIC, ignoreCase = true) ?: true
        val mediaSource = data[KEY_MEDIA_SOURCE].orEmpty()

        attributionDataSource.setOrganic(isOrganic)
        attributionDataSource.setMediaSource(mediaSource)
        attributionDataSource.publishAttributionData(data)
        trackConversionOnce(isOrganic, mediaSource, data[KEY_CAMPAIGN].orEmpty())
    }

    override fun onConversionDataFail(errorMessage: String?) {
        attributionDataSource.setOrganic(true)
        attributionDataSource.publishAttributionData(emptyMap())
    }

    private fun trackConversionOnce(isOrganic: Boolean, mediaSource: String, campaign: String) {
        progressRepository.isConversionTracked()
            .filter { tracked -> !tracked }
            .flatMapCompletable {
                amplitudeAnalyst.getAmplitude()?.identify(
                    mapOf(
                        "install_type" to if (isOrganic) "organic" else "non_organic",
                        "media_source" to mediaSource,
                        "campaign" to campaign
                    )
                )
                progressRepository.markConversionTracked()
            }
            .onErrorComplete()
            .subscribe()
    }

    private companion object {
        const val KEY_STATUS = "af_status"
        const val KEY_MEDIA_SOURCE = "media_source"
        const val KEY_CAMPAIGN = "campaign"
        const val ORGANIC = "Organic"
    }
}
