package app.webauth

import auth.Web2WebData
import auth.Web2WebDataProvider
import io.reactivex.Single
import app.util.emptyString
import java.util.concurrent.TimeUnit

class WebDataFetcher(private val web2WebDataResolver: Web2WebDataProvider) : () -> Single<String> {

    // Falls back to an empty token when no data arrives in time or an error occurs.
    override fun invoke(): Single<String> {
        return web2WebDataResolver.fetchWeb2WebData()
            .timeout(5L, TimeUnit.SECONDS)
            .map(ValueSelector::invoke)
            .firstOrError()
            .onErrorReturnItem(String.emptyString())
    }

    /**
     * Keeps only the token field; callers treat an empty result as having no token.
     */
    private object ValueSelector : (Web2WebData) -> String {

        override fun invoke(data: Web2WebData) = data.token
    }
}
