package usecases

import app.promo5.ConfigHelper
import io.reactivex.Completable

/**
 * Starts loading the promo config; the helper is built with ConfigLoadMode.MANUAL, so nothing is
 * loaded until this runs.
 */
class LoadingUseCase(private val configHelper: ConfigHelper) {

    operator fun invoke(): Completable = Completable.fromAction { configHelper.start() }
}
