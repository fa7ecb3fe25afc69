/*
 * Actions that run an InviteCodeWish, dismiss or cancel; the last two carry no data.
 */
package app.invitecode.state

sealed class InviteCodeAction {

    data class ExecuteWish(val wish: InviteCodeWish): InviteCodeAction()
    object Dismiss : InviteCodeAction()
    object Cancel : InviteCodeAction()
}
