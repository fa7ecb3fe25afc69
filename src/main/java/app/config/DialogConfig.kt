package app.config

/**
 * The texts of a one-button system alert promo.
 */
open class DialogConfig(
    val title: String,
    val message: String,
    val buttonText: String
)
