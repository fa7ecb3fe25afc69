package model

import app.error2.MappedError

/**
 * One-off events the ask-again dialog shows apart from its state.
 */
sealed class AskAgainEvent {

    /**
     * An error whose snackbar retries the purchase.
     */
    data class ShowError(val error: MappedError) : AskAgainEvent()

    /**
     * An error whose snackbar retries action.
     */
    data class ShowErrorWithAction(val error: MappedError, val action: AskAgainAction2) : AskAgainEvent()

    /**
     * Nothing left to show: the purchase went through and the dialog closes.
     */
    object NoOp : AskAgainEvent()
}
