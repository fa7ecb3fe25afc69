package app.di9

import app.profile.data.ImagePicker
import io.reactivex.Observable

/**
 * Функция возвращает поток событий Unit от провайдера аватара.
 */
class AvatarUpdateProvider(
  private val avatarProvider: ImagePicker,
) : () -> Observable<Unit> {

  override fun invoke(): Observable<Unit> {
    // Returns the picker's crop-cancel stream as is, without mapping or filtering.
    return avatarProvider.getCropCancels()
  }

}
