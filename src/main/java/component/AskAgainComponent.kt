package component

import androidx.annotation.Keep
import app.purchase.askagain.AskAgainNavigator
import app.purchase.askagain.AskAgainViewModelFactory

/**
 * What the ask-again purchase dialog takes from the object graph.
 */
@Keep
interface AskAgainComponent {

    /**
     * Builds the dialog's feature for the placement the dialog was opened from.
     */
    fun viewModelFactory(): AskAgainViewModelFactory

    /**
     * Handles the feature's OpenPurchase news.
     */
    fun navigator(): AskAgainNavigator
}
