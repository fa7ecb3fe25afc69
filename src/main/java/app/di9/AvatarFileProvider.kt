package app.di9

import app.profile.data.ImagePicker
import io.reactivex.q_2
import java.io.File

/**
 * Функция возвращает поток файлов от провайдера аватара.
 */
class AvatarFileProvider(
  private val avatarProvider: ImagePicker,
) : () -> q_2<File> {

  override fun invoke(): q_2<File> {
    // Each emitted File comes straight from pickImage, with no mapping here.
    return avatarProvider.pickImage()
  }

}
