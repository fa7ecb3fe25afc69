package askagainmodel

sealed class AskAgainAction {

    object ObserveFeature : AskAgainAction()

    object LoadProductInfo : AskAgainAction()

    object CheckConnection : AskAgainAction()

    object Purchase : AskAgainAction()

    object ObserveLoading : AskAgainAction()

    data class Wish(val wish: AskAgainWish) : AskAgainAction()
}
