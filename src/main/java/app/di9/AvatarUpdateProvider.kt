package app.di9

import app.profile.data.ImagePicker
import io.reactivex.q_2

/**
 * Функция возвращает поток событий Unit от провайдера аватара.
 */
class AvatarUpdateProvider(
  private val avatarProvider: ImagePicker,
) : () -> q_2<Unit> {

  override fun invoke(): q_2<Unit> {
    // Returns the picker's crop-cancel stream as is, without mapping or filtering.
    return avatarProvider.getCropCancels()
  }

}
