/*
 * Shows a subscription-management web page inside a WebView. readArgs runs in onCreate, which the
 * fragment lifecycle calls before onViewCreated, so the arguments are read before
 * manageSubscriptionArg supplies the URL. Once the view exists, the WebView is found, configured,
 * loaded and kept in a field.
 */
package app.subscription.info

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import res.LayoutIds
import res.ViewIds
import subscription.manageSubscriptionArg
import subscription.readArgs

class SubscriptionWebFragment : Fragment(LayoutIds.subscription_web) {
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArgs()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        webView =
            view
                .findViewById<WebView>(ViewIds.subscription_web_view)
                .loadWebPage()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.loadWebPage(): WebView {
        settings.javaScriptEnabled = true
        webChromeClient = WebChromeClient()
        // A WebViewClient keeps followed links loading inside this WebView instead of handing them
        // to another app.
        webViewClient = WebViewClient()
        // A null manageUrl falls back to an empty string rather than skipping the load.
        loadUrl(manageSubscriptionArg().manageUrl ?: "")
        return this
    }
}
