/*
 * Reads the organic-install status, stores it, then runs the loading use case, all as one
 * Completable.
 */
package app.common

import app.promo6.AttributionDataSource
import io.reactivex.Completable
import usecases.LoadingUseCase
import usecases.StoreOrganicInstallUseCase

class AttributionSetupAction(
        private val attributionDataSource: AttributionDataSource,
        private val loadingUseCase: LoadingUseCase,
        private val storeIsOrganicInstallToUsePropertiesUseCase: StoreOrganicInstallUseCase
) : () -> Completable {
    /**
     * Storing runs in doOnSuccess before loading starts; an error from getOrganicStatus skips both
     * the store and the loading.
     */
    override fun invoke(): Completable = attributionDataSource
            .getOrganicStatus()
            .doOnSuccess { storeIsOrganicInstallToUsePropertiesUseCase.store(it) }
            .flatMapCompletable { loadingUseCase() }
}
