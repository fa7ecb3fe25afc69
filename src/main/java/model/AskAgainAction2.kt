package model

/**
 * What the ask-again dialog sends: a tap on the buy button (or a retry from the error snackbar).
 */
sealed class AskAgainAction2 {

    object PurchaseWish : AskAgainAction2()
}
