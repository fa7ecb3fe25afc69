/*
 * Converts a quick-message reaction into display text. It picks one string resource per value and
 * resolves it through the Context it holds.
 */
package reactions

import android.content.Context
import androidx.annotation.StringRes
import app.belrirel.QuickMessage
import resources.Strings

class ReactionTextMapper(private val context: Context) : (QuickMessage) -> String {

    override fun invoke(reaction: QuickMessage): String {
        // The when has no else and must produce a value, so every QuickMessage value needs a
        // branch here before the code compiles.
        @StringRes val textRes = when(reaction) {
            QuickMessage.LOVE_U -> Strings.loveU
            QuickMessage.CALL_ME -> Strings.callMe
            QuickMessage.BE_SAFE -> Strings.beSafe
            QuickMessage.ETA -> Strings.eta
        }
        return context.getString(textRes)
    }
}
