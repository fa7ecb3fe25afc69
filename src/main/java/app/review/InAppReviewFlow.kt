/*
 * Runs the Play in-app review for the promo keyed by PROMO_SRC. It requests a ReviewInfo, launches
 * the review on the host's current activity, and reports the result to the FlowController. A
 * successful launch counts as a sent review only if at least FAST_REVIEW_REQUEST_DELAY ms passed
 * since launch. A faster return, or any request or launch failure, is tracked as a cancel and the
 * promo is ignored.
 */
package app.review

import app.activity.ActivityHost
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import promo.handler.PromoHandler
import promo.config.DataModule
import promo.flow.PromoActionHandler.FlowController
import app.review.analytics.ReviewAlertAnalytics

class InAppReviewFlow(
    private val activityHolder: ActivityHost,
    private val analytics: ReviewAlertAnalytics
) : PromoHandler {

    override val promoKey: String = PROMO_SRC

    override fun handlePromo(
        promoConfig: DataModule,
        flowController: FlowController
    ) {
        // The activity is read from the holder at call time and again in the success callback, so
        // each step uses whatever activity the holder has at that moment.
        val reviewManager = ReviewManagerFactory.create(activity())
        val request = reviewManager.requestReviewFlow()

        request
            .addOnSuccessListener { reviewInfo ->
                launchReviewFlow(
                    activity(),
                    reviewManager,
                    reviewInfo,
                    flowController
                )
            }
            .addOnFailureListener { e ->
                onFlowFailure(flowController, e)
            }
    }

    private var lastRequestTime: Long? = null

    private fun activity(): FragmentActivity =
        activityHolder.activity

    private fun launchReviewFlow(
        activity: FragmentActivity,
        reviewManager: ReviewManager,
        reviewInfo: ReviewInfo,
        flowController: FlowController
    ) {
        // Set just before launch so that onReviewSuccess can measure how long the review UI stayed
        // open; it is never cleared afterwards.
        lastRequestTime = System.currentTimeMillis()
        reviewManager
            .launchReviewFlow(activity, reviewInfo)
            .addOnSuccessListener { onReviewSuccess(flowController) }
            .addOnFailureListener { e -> onRequestFailure(flowController, e) }
    }

    private fun onReviewSuccess(flowController: FlowController) {
        val lastRequest = lastRequestTime

        // Example: launch at 10000 ms and success at 10400 ms gives 400 < 1000, which is too
        // early. Success at 12500 ms counts as sent.
        val isTooEarly =
            lastRequest == null ||
                    System.currentTimeMillis() - lastRequest < FAST_REVIEW_REQUEST_DELAY

        if (isTooEarly) {
            finishFlow(flowController)
        } else {
            analytics.trackSendTapped()
            flowController.consumeAndDismiss()
        }
    }

    private fun onRequestFailure(
        flowController: FlowController,
        throwable: Exception
    ) {
        finishFlow(flowController)
    }

    private fun onFlowFailure(
        flowController: FlowController,
        throwable: Exception
    ) {
        finishFlow(flowController)
    }

    private fun finishFlow(flowController: FlowController) {
        analytics.trackCancelTapped()
        flowController.ignore()
    }

    companion object {
        private const val PROMO_SRC = "review_app"
        /**
         * Milliseconds, compared against the difference of two currentTimeMillis readings.
         */
        private const val FAST_REVIEW_REQUEST_DELAY = 1000
    }
}
