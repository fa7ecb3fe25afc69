package app.config

/**
 * The texts of a system alert promo with an action (positive) and a close (negative) button.
 */
class TwoButtonDialogConfig(
    val title: String,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String
)
