package app.di9

import app.profile.data.UserDataCleaner
import io.reactivex.q_2

/**
 * Функция возвращает поток событий Unit от [UserDataCleaner].
 */
class SendInviteLinkProvider(
  private val sendInviteLinkProvider: UserDataCleaner,
) : () -> q_2<Unit> {

  override fun invoke(): q_2<Unit> {
    // Returns the stream from clearData unchanged, without mapping or error handling.
    return sendInviteLinkProvider.clearData()
  }

}
