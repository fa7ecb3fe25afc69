/*
 * Shows a full-screen promo banner. Its image URL, campaign id and timeout come from intent
 * extras, and the screen closes with an error result if any of them is missing. Each onStart loads
 * the image through the shared dependencies subject on an io thread and shows it on the main
 * thread. A main-looper timeout closes the screen with an error if the image does not arrive
 * first. onStop cancels both, so coming back to the foreground starts a fresh load.
 */
package com.dradario.custompromos.promos.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import app.action.PromoStrategyRegistry
import promos.PromosDependencies
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import android.widget.ImageView
import promo.core.R
import evvobex.UrlOpener
import java.util.concurrent.TimeUnit

class BannerActivity : OrientationActivity() {

    /**
     * Kept so onStop can cancel the current load; each onStart replaces it.
     */
    private var disposable: Disposable? = null
    /**
     * Uses the main looper, so the timeout runs on the same thread as the subscribe callbacks, and
     * removeCallbacks there cannot race with it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Resolved on first use, which must come after setContentView in setupViews; the !! throws if
     * the layout lacks the id.
     */
    private val progressBar by lazy { findViewById<View>(R.id.progressBar)!! }
    private val image by lazy { findViewById<ImageView>(R.id.image)!! }
    private val close by lazy { findViewById<View>(R.id.close)!! }

    private fun loadImage() {
        val imageUrl = intent.getStringExtra("imageUrl")!!
        val timeoutSeconds = intent.getIntExtra("timeoutSeconds", 0)

        val timeoutRunnable = Runnable {
            logWarning("Can't load image due to timeout. Url: $imageUrl. Timeout seconds: $timeoutSeconds")
            finishWithError()
        }
        // flatMap waits for setPromosDependencies if the subject has no value yet, or replays the
        // latest one; each new value starts another load.
        disposable = promosSubject
            .flatMap(PromoImageLoader(imageUrl))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ image ->
                handler.removeCallbacks(timeoutRunnable)

                progressBar.visibility = View.GONE
                this.image.setImageBitmap(image)
            }, {
                logError("Can't load image. Error: $it")
                finishWithError()
            })

        // The timeout counts from onStart, including any wait for dependencies; for example, 5
        // seconds becomes a 5000 ms delay.
        handler.postDelayed(timeoutRunnable, TimeUnit.SECONDS.toMillis(timeoutSeconds.toLong()))
    }

    private fun setupViews() {
        setContentView(R.layout.activity_banner)

        // The lambda given to the campaign's strategy finishes the screen with the close-promo
        // result once the strategy calls it.
        image.setOnClickListener {
            PromoStrategyRegistry.forCampaign(readCampaignId())
                .perform(this) { closePromoWithClickAction() }
        }

        close.setOnClickListener {
            finishCancelled()
        }
    }

    private fun readCampaignId(): String {
        return intent.getStringExtra("campaignId")!!
    }

    private fun checkRequiredParams(): Boolean {
        val params = arrayOf("campaignId", "imageUrl", "timeoutSeconds")
        // A false result makes onCreate finish with the error result instead of building the
        // views.
        return UrlOpener.checkParams(intent, params) {
            logError("Can't find parameter with key '$it' in intent. Closing promo.")
        }
    }

    override fun onBackPressed() {
        finishCancelled()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (checkRequiredParams()) {
            setupViews()
        } else {
            finishWithError()
        }
    }

    override fun onStart() {
        super.onStart()
        loadImage()
    }

    override fun onStop() {
        super.onStop()
        disposable?.dispose()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Hides the system UI again whenever the window regains focus, since OrientationActivity does
     * this only once in onCreate.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) UrlOpener.hideSystemUi(this)
    }

    private fun logWarning(msg: String) = Log.w("BannerActivity", msg)

    private fun logError(msg: String) = Log.e("BannerActivity", msg)

    /**
     * Maps the dependencies to the image stream for the URL, for use by flatMap in loadImage.
     */
    private class PromoImageLoader(private val imageUrl: String) : Function<PromosDependencies, ObservableSource<out Bitmap>> {

        override fun apply(promosDependencies: PromosDependencies): ObservableSource<out Bitmap> {
            return promosDependencies.imageProvider().getImage(imageUrl)
        }
    }
}
