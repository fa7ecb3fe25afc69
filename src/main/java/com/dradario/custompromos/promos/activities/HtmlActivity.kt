/*
 * Shows an HTML promo in a WebView, closing with an error if the required intent extras are
 * missing. After the view is configured, loadHtmlWithTimeout subscribes to promosSubject and
 * starts a timeout. Each PromoDependencies value it receives starts a resource load, and
 * HtmlSourceCallback cancels the timeout and renders the page once the source arrives. Page
 * scripts reach back through JavascriptBridge, and onDestroy disposes the subscription and clears
 * the pending timeout.
 */
package com.dradario.custompromos.promos.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import app.action.PromoStrategyRegistry
import promos.PromosDependencies as PromoDependencies
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import loader.ResourceLoader
import res.R
import utils.applyImmersiveMode
import utils.checkRequiredExtras
import utils.currentLocale
import utils.isTraditionalChinese
import java.util.concurrent.TimeUnit

class HtmlActivity : OrientationActivity() {

    companion object {

        private val TAG = HtmlActivity::class.java.simpleName
    }

    private inner class HtmlLoader(
            private val url: String,
            private val handler: Handler,
            private val timeoutRunnable: Runnable
    ) : Consumer<PromoDependencies> {

        /**
         * Both callbacks return early once the activity is destroyed, since a load can finish
         * after the user has left.
         */
        private inner class HtmlSourceCallback : ResourceLoader.Callback {

            override fun onLoaded(htmlSourceString: String) {
                if (isDestroyed) return
                // Cancels the pending timeout so it cannot finish a page that has already loaded.
                handler.removeCallbacks(timeoutRunnable)
                val progressBar = findViewById<ProgressBar>(R.id.progressBar)
                progressBar.visibility = View.GONE
                val utf8 = Charsets.UTF_8.name()
                // The null base URL and null history URL mean the page has no origin of its own;
                // UTF-8 is declared in both the MIME type and the encoding argument.
                findViewById<WebView>(R.id.webView).loadDataWithBaseURL(null, htmlSourceString, "text/html; charset=$utf8", utf8, null)
            }

            override fun onError(throwable: Throwable) {
                if (isDestroyed) return
                finishWithError()
            }
        }

        override fun accept(box: PromoDependencies) {
            val resourceLoader = box.resourceLoader()
            resourceLoader.load(url, HtmlSourceCallback())
        }
    }

    private inner class JavascriptBridge {

        /**
         * Page scripts call this as Android.clickHandler(...). Any source other than "action" or
         * "close" is ignored.
         */
        @JavascriptInterface
        fun clickHandler(source: String) {
            when (source) {
                "action" -> subscribeToCampaignClose()
                "close" -> finishCancelled()
            }
        }
    }

    private var loadSubscription: Disposable? = null

    private var timeoutHandler: Handler? = null

    private fun subscribeToCampaignClose() {
        // The campaign's strategy decides what happens, and the callback it receives closes the
        // promo with the click action.
        PromoStrategyRegistry.forCampaign(campaignId).perform(this) { closePromoWithClickAction() }
    }

    private fun loadHtmlWithTimeout() {
        val loaderHandler = Handler(Looper.getMainLooper())
        timeoutHandler = loaderHandler
        val timeoutRunnable = Runnable {
            Log.d(TAG, "html not loaded due to timeout")
            finishWithError()
        }

        // onCreate calls this only after hasRequiredExtras has returned true.
        val htmlUrl = intent.getStringExtra("htmlUrl")!!
        // The value is in seconds, so 5 becomes 5000 ms below. A missing value defaults to 0,
        // which posts the timeout with no delay.
        val timeout = intent.getIntExtra("timeoutSeconds", 0)

        loadSubscription = promosSubject.subscribe(HtmlLoader(htmlUrl, loaderHandler, timeoutRunnable))
        // The timeout is posted after subscribing, and it finishes with an error unless onLoaded
        // removes it first.
        loaderHandler.postDelayed(timeoutRunnable, TimeUnit.SECONDS.toMillis(timeout.toLong()))
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun configureWebView() {
        val webView = findViewById<WebView>(R.id.webView)
        // Long clicks are consumed so the page cannot be selected or copied
        webView.setOnLongClickListener { true }
        webView.isHapticFeedbackEnabled = false

        val settings = webView.settings
        settings.javaScriptEnabled = true

        val jsBridge = JavascriptBridge()
        webView.addJavascriptInterface(jsBridge, "Android")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Runs after each page finishes loading, so the page must define
                // window._banner.setLocalization.
                view.injectLocalization()
            }
        }
    }

    private val currentLanguage: String
        get() {
            val locale = currentLocale(this)
            // Traditional Chinese locales yield "zh_Hant", while others yield only the language
            // code, for example "de" for de_AT.
            return if (isTraditionalChinese(locale)) "zh_Hant" else locale.language
        }

    private val campaignId: String
        get() = intent.getStringExtra("campaignId")!!

    private fun WebView.injectLocalization() {
        evaluateJavascript("window._banner.setLocalization('$currentLanguage')", null)
    }

    private fun hasRequiredExtras(): Boolean {
        return checkRequiredExtras(intent, "campaignId", "htmlUrl", "timeoutSeconds") { param ->
            Log.d(TAG, "Can't find parameter with key '$param' in intent. Closing promo.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (hasRequiredExtras()) {
            setContentView(R.layout.activity_html)
            configureWebView()
            loadHtmlWithTimeout()
        } else {
            finishWithError()
        }
    }

    override fun onDestroy() {
        loadSubscription?.dispose()
        // A null token removes every pending callback and message, including the timeout runnable.
        timeoutHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back first steps through the WebView's own history and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.webView).run { canGoBack() }) {
            findViewById<WebView>(R.id.webView).run { goBack() }
            return true
        }
        // Any other key, or back with no history left, cancels the promo before passing the event
        // on.
        finishCancelled()
        return super.onKeyDown(keyCode, event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Reapplied whenever focus returns, because system bars can reappear while focus is
            // elsewhere.
            applyImmersiveMode(this)
        }
    }
}
