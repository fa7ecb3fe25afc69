package app.di9

import consent2.ConsentManager
import io.reactivex.Single

/**
 * Consent Status Supplier
 *
 * Checks if user consent has been given
 */
class ConsentStatusSupplier(private val consentManager: ConsentManager) : () -> Single<Boolean> {

    /**
     * Consent is read at subscription time, and a thrown exception becomes onError.
     */
    override fun invoke(): Single<Boolean> =
        Single.fromCallable { consentManager.isConsentGiven }
}
