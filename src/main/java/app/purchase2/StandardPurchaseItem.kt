package app.purchase2

/** A purchase item built by PurchaseList from its product ids and texts. */
data class StandardPurchaseItem(
    val subtitleId: Int,
    val descriptionId: Int,
    val imageId: Int,
    val isPurchased: Boolean?,
    val isUnlocked: Boolean?,
    val name: String,
    val abbreviation: String?,
    val price: String?,
    val productIdList: List<String>,
    val isSubscription: Boolean,
    val isAutorenewing: Boolean
)
