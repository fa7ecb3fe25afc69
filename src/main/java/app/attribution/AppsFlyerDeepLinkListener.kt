package app.attribution

import auth.Web2WebData
import auth.Web2WebDataProvider
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

/**
 * Receives the AppsFlyer deep link the app was installed or opened with and hands its value on as
 * the web account's login token. A lookup that finds no link, or fails, yields an empty token.
 */
class AppsFlyerDeepLinkListener : DeepLinkListener, Web2WebDataProvider {

    private val web2WebData: Relay<Web2WebData> = BehaviorRelay.create()

    override fun onDeepLinking(result: DeepLinkResult) {
        val token = if (result.status == DeepLinkResult.Status.FOUND) result.deepLink?.deepLinkValue else null
        web2WebData.accept(Web2WebData(token.orEmpty()))
    }

    override fun fetchWeb2WebData(): Observable<Web2WebData> = web2WebData
}
