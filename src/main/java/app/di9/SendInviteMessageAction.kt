package app.di9

import app.profile.data.UserDataCleaner

/**
 * Функция передает строку [message] и строку [title] в [UserDataCleaner].
 */
class SendInviteMessageAction(
  private val sendInviteLinkProvider: UserDataCleaner,
) : (String, String) -> Unit {

  override fun invoke(message: String, title: String) {
    // Argument order is message then title, as passed to showNotification.
    sendInviteLinkProvider.showNotification(message, title)
  }

}
