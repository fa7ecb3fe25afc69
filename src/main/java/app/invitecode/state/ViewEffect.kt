/*
 * One-off view effects: an error with a wish to retry, a no-connection error without retry, or
 * hiding the progress.
 */
package app.invitecode.state

import app.error2.MappedError

sealed class ViewEffect {

    data class ShowErrorWithRetry(val error: MappedError, val retryWish: InviteCodeWish) : ViewEffect()
    data class ShowNoConnectionError(val error: MappedError) : ViewEffect()
    object HideProgress : ViewEffect()
}
