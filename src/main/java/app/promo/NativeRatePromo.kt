/*
 * Shows the Play in-app review flow as a promo and reports onPromoCompleted or onPromoFailed.
 * showPromo asks for review info under a five-second timeout, requestReview records the start time
 * and launches the flow, and checkShowDuration judges the elapsed time once the flow succeeds. The
 * timeout runnable and the completion listener share a flag, so only the first of them to run
 * acts.
 */
package app.promo

import app.config.RatingConfig
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.logging.Logger2

class NativeRatePromo(
    config: RatingConfig,
    relatedCampaignId: String,
    private val logger: Logger2
) : BasePromo<RatingConfig>(config, relatedCampaignId) {

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set when the flow is launched; if it is still null, checkShowDuration reports a failure.
     */
    private var reviewRequestTime: Long? = null

    private fun requestReview(
        activity: Activity,
        reviewManager: ReviewManager,
        reviewInfo: ReviewInfo
    ) {
        reviewRequestTime = System.currentTimeMillis()
        reviewManager.launchReviewFlow(activity, reviewInfo)
            .addOnSuccessListener { checkShowDuration() }
            .addOnFailureListener { handleError(it) }
    }

    private fun checkShowDuration() {
        val startTimestamp = reviewRequestTime
        if (startTimestamp != null) {
            // For example, a flow started at 10,000 ms that returns at 10,400 ms gives 400 ms and
            // fails, while one returning at 11,200 ms gives 1,200 ms and completes.
            val duration = System.currentTimeMillis() - startTimestamp
            logger.info("RateRequestNativePromo", "Native rate show duration - $duration ms")
            // A flow that finishes in under a second is treated as not shown
            if (duration >= 1000L) {
                onPromoCompleted()
                return
            }
        }
        handleError(IllegalStateException("Native rate wasn't shown"))
    }

    private fun handleError(error: Throwable?) {
        onPromoFailed()
        logger.error("RateRequestNativePromo", error)
    }

    override fun showPromo(activity: Activity) {
        // Set once the timeout has fired, so a late review flow result is ignored
        var requestFinished = false
        val timeoutRunnable = Runnable {
            requestFinished = true
            handleError(IllegalStateException("Request review flow timeout"))
        }
        mainHandler.postDelayed(timeoutRunnable, 5_000L)

        val reviewManager = ReviewManagerFactory.create(activity)
        reviewManager.requestReviewFlow()
            .addOnCompleteListener {
                if (!requestFinished) {
                    // Cancelling the pending timeout stops it from also failing a promo that this
                    // listener is already handling.
                    mainHandler.removeCallbacks(timeoutRunnable)
                    if (it.isSuccessful) {
                        requestReview(activity, reviewManager, it.result)
                    } else {
                        handleError(it.exception)
                    }
                }
            }
    }

    companion object
}
