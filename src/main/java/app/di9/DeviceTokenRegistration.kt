package app.di9

import app.profile.data.UserProfileRepository
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Функция, которая передает токен устройства в [UserProfileRepository].
 * Функция принимает токен устройства в качестве параметра и возвращает [Completable],
 * который представляет асинхронное завершение этой операции.
 */
class DeviceTokenRegistration(
  private val profileRepository: UserProfileRepository,
) : (String) -> Completable {

  override fun invoke(deviceToken: String): Completable {
    // Wrapping the token in a Single defers sendDeviceToken until subscription, so building the
    // Completable sends nothing.
    return Single.fromCallable { deviceToken }
        .flatMapCompletable { profileRepository.sendDeviceToken(it) }
  }

}
