package askagainmodel

import app.analytics4.ScreenName
import app.error2.MappedError
import com.dradario.familytracker.util.promo.feature.AskAgainPurchaseFeature

sealed class AskAgainEvent {

    data class OpenPurchase(
        val feature: AskAgainPurchaseFeature,
        val placement: ScreenName
    ) : AskAgainEvent()

    object NoOp : AskAgainEvent()

    data class ShowError(val error: MappedError) : AskAgainEvent()
}
