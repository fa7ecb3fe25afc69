/*
 * Hands the message to the view model's provideSendingInviteLink, with an empty string as the
 * second argument.
 */
package app.map3

private class MessageLogger(
    private val viewModel: MapViewModel
) {

    fun logMessage(message: String) {
        viewModel.provideSendingInviteLink(message, "")
    }
}
