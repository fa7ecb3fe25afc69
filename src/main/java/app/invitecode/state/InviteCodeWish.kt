/*
 * Two data-less requests, Retry and Generate, wrapped by InviteCodeAction.ExecuteWish.
 */
package app.invitecode.state

sealed class InviteCodeWish {

    object Retry : InviteCodeWish()
    object Generate : InviteCodeWish()
}
