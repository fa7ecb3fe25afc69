package usecases

import app.promo5.ConfigHelper
import io.reactivex.Completable

/**
 * Starts loading the remote config. The config manager is built with ConfigLoadMode.MANUAL, so
 * nothing loads until this runs.
 */
class LoadingUseCase(private val configHelper: ConfigHelper) : () -> Completable {
    override fun invoke(): Completable = Completable.fromAction { configHelper.start() }
}
