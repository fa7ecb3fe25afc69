/*
 * Builds the parameters for managing a web subscription by zipping three Singles: the support
 * email from the promo feature config, the premium check and the login credentials. zip emits once
 * all three have succeeded; if any one fails, the whole result fails.
 */
package feature.web2web

import support.model.LoginCredentials
import app.limits.ActiveGroupPremium
import app.promo8.PromoFeatureRepository
import app.subscription.params.ManageWebSubscriptionParams
import app.webauth.LoginCredentialsFetcher
import com.dradario.support.SupportFeature
import io.reactivex.Single
import io.reactivex.functions.Function3

class Web2WebParamsProvider(
    private val remoteConfig: PromoFeatureRepository,
    private val getWeb2WebParams: LoginCredentialsFetcher,
    private val checkIsPremium: ActiveGroupPremium,
) : () -> Single<ManageWebSubscriptionParams> {

    override fun invoke(): Single<ManageWebSubscriptionParams> {
        val email = remoteConfig.getSupportFeature()
            .map(EmailExtractor)
        val isPremium = checkIsPremium()
        val params = getWeb2WebParams()
        return Single.zip(
            email,
            isPremium,
            params,
            ParamsCombiner
        )
    }

    /**
     * The parameter order must match the zip's source order: email, premium flag, credentials.
     */
    private object ParamsCombiner : Function3<String, Boolean, LoginCredentials, ManageWebSubscriptionParams> {
        override fun apply(
            t1: String,
            t2: Boolean,
            t3: LoginCredentials
        ): ManageWebSubscriptionParams = ManageWebSubscriptionParams(
            email = t1,
            isPremium = t2,
            web2WebParams = t3
        )
    }

    private object EmailExtractor : (SupportFeature) -> String {
        /**
         * A missing email becomes an empty string, so the zip still receives a value.
         */
        override fun invoke(t: SupportFeature): String = t.email.orEmpty()
    }
}
