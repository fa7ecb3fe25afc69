/*
 * One-off outcomes: success carrying the user id, or an error paired with the intent to retry.
 */
package meldetra

import app.error2.MappedError

//effects
sealed class JoinEffect {

    data class ShowSuccess(val currentUserId: String) : JoinEffect()

    data class ShowErrorWithRetry(val error: MappedError, val retryWish: JoinIntent) : JoinEffect()
}
