package app.di9

import app.profile.data.UserDataCleaner
import io.reactivex.Observable

/**
 * Функция возвращает поток событий Unit от [UserDataCleaner].
 */
class SendInviteLinkProvider(
  private val sendInviteLinkProvider: UserDataCleaner,
) : () -> Observable<Unit> {

  override fun invoke(): Observable<Unit> {
    // Returns the stream from clearData unchanged, without mapping or error handling.
    return sendInviteLinkProvider.clearData()
  }

}
