package askagainmodel

sealed class AskAgainWish {

    object PurchaseWish : AskAgainWish()
}
