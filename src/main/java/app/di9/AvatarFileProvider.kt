package app.di9

import app.profile.data.ImagePicker
import io.reactivex.Observable
import java.io.File

/**
 * Функция возвращает поток файлов от провайдера аватара.
 */
class AvatarFileProvider(
  private val avatarProvider: ImagePicker,
) : () -> Observable<File> {

  override fun invoke(): Observable<File> {
    // Each emitted File comes straight from pickImage, with no mapping here.
    return avatarProvider.pickImage()
  }

}
