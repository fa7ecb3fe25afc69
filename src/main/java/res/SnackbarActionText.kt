package res

import androidx.annotation.StringRes

/**
 * String resources shown on snackbars: the retry action and the messages for the errors that
 * DefaultErrorMapper tells apart.
 */
object SnackbarActionText {
    @StringRes
    val retry: Int = R.string.retry

    @StringRes
    val noConnectionError: Int = R.string.no_internet_connection

    @StringRes
    val timeoutError: Int = R.string.error_timeout

    @StringRes
    val serverError: Int = R.string.error_server

    @StringRes
    val unknownError: Int = R.string.default_error

    @StringRes
    val snackbarMessage: Int = R.string.snackbar_reaction_sent

    @StringRes
    val localizedSnackbarMessage: Int = R.string.snackbar_message_opened
}
