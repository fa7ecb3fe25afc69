/*
 * Shows a web page in its own activity. createIntent packs the url, title and screen orientation
 * into the launch intent, and onCreate reads them back to fill the title bar and load the page in
 * a WebView with JavaScript, zoom gestures and cookies enabled. The back key walks the WebView's
 * own history before it closes the activity.
 */
package com.dradario.gdpr.android

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.consent.ScreenOrientation
import app.consent.putConsentScreenOrientation
import app.consent.setConsentScreenOrientation
import app.gdpr.ui.LayoutIds
import app.gdpr.ui.ViewIds
import app.gdpr.ui.hideUi

internal class WebActivity : AppCompatActivity(LayoutIds.webActivity) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        if (window != null) {
            window.hideUi()
        }

        // Calls hideUi again each time the system UI visibility changes, so the window state set
        // just above is restored whenever the system alters it.
        window?.decorView?.setOnSystemUiVisibilityChangeListener {
            val systemUiWindow = this@WebActivity.window
            if (systemUiWindow != null) {
                systemUiWindow.hideUi()
            }
        }

        setConsentScreenOrientation()

        findViewById<ImageView>(ViewIds.closeButton)?.setOnClickListener {
            finish()
        }

        // The keys "url" and "title" must match the ones createIntent writes; a missing title
        // shows as an empty string.
        val url = intent.extras?.getString("url")
        findViewById<TextView>(ViewIds.titleText)?.text =
            intent.extras?.getString("title") ?: ""

        findViewById<WebView>(ViewIds.webView).apply {
            settings.apply {
                javaScriptEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            // With a plain WebViewClient set, links that are followed stay inside this WebView
            // rather than going to another app.
            webViewClient = WebViewClient()
            with(CookieManager.getInstance()) {
                setAcceptCookie(true)
                // Third-party cookies are switched on for this WebView only, while setAcceptCookie
                // applies to the whole process.
                setAcceptThirdPartyCookies(this@apply, true)
            }
            // A newly created WebView has no history, so the page from the intent is loaded here.
            if (!canGoBack()) {
                loadUrl(url)
            }
        }
    }

    /**
     * The back key goes back one page while the WebView has history, and it closes the activity
     * only when there is none.
     */
    override fun onBackPressed() {
        val webView: WebView = findViewById(ViewIds.webView)
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Creates an [Intent] that opens [WebActivity].
         *
         * @param activity activity context.
         * @param title [WebActivity] header's title.
         * @param url target page url.
         * @param screenOrientation app screen orientation.
         *
         * @return [Intent] for the WebActivity.
         */
        fun createIntent(
            activity: FragmentActivity,
            title: String,
            url: String,
            screenOrientation: ScreenOrientation
        ): Intent {
            // These extra keys are the ones onCreate reads.
            val intent = Intent(activity, WebActivity::class.java)
                .putExtra("url", url)
                .putExtra("title", title)
            return intent.putConsentScreenOrientation(screenOrientation)
        }
    }
}
