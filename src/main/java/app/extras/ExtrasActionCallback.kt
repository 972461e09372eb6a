/*
 * One class serves two unrelated actions: each constructor fixes kind and stores its arguments in
 * the same untyped fields, and invoke switches on kind and casts those fields back. The casts only
 * hold when each field's content matches the constructor that set kind, so any change to one
 * constructor's field layout must be mirrored in its invoke branch.
 */
package app.extras

import app.purchase2.PremiumSubscriptionPurchaseItem

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import androidx.compose.runtime.MutableState

/**
 * Callback with two forms sharing the same fields: the first applies the chosen subscription
 * option and starts the purchase, the second updates a saveable holder with a new registry,
 * key, value and inputs.
 */
class ExtrasActionCallback : () -> Any? {
    val kind: Int
    val item: Any?
    val firstOption: String?
    val secondOption: Any?
    val activity: Any?
    val selection: Any?
    val dialogVisible: Any?

    constructor(
        selection: MutableState<Any?>,
        dialogVisible: MutableState<Any?>,
        firstOption: String,
        secondOption: String,
        item: PremiumSubscriptionPurchaseItem,
        activity: ExtrasDetailsActivity
    ) {
        kind = 0
        this.item = item
        this.firstOption = firstOption
        this.secondOption = secondOption
        this.activity = activity
        this.selection = selection
        this.dialogVisible = dialogVisible
    }

    /**
     * Here item holds the holder, secondOption the saver, activity the registry, firstOption the
     * key, selection the value and dialogVisible the inputs.
     */
    constructor(holder: r1.a_2, saver: r1.i, registry: r1.e_2, key: String?, value: Any?, inputs: Array<Any?>) {
        kind = 1
        this.item = holder
        this.secondOption = saver
        this.activity = registry
        this.firstOption = key
        this.selection = value
        this.dialogVisible = inputs
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val purchaseItem = item as PremiumSubscriptionPurchaseItem
                val secondOption = this.secondOption as String
                val activity = this.activity as ExtrasDetailsActivity
                val selection = this.selection as MutableState<Any?>
                val dialogVisible = this.dialogVisible as MutableState<Any?>
                // A selection equal to firstOption picks the first option product, one equal to
                // secondOption the second, and anything else, including null, falls back to the
                // default product id.
                val value = selection.value as String?
                val productId = if (value == firstOption) {
                    purchaseItem.firstOptionProductId
                } else if (value == secondOption) {
                    purchaseItem.secondOptionProductId
                } else {
                    purchaseItem.defaultProductId
                }
                // Set before startPurchase because the item itself is what gets passed to it.
                purchaseItem.selectedProductId = productId
                activity.viewModel.startPurchase(activity, purchaseItem)
                dialogVisible.value = false
            }
            else -> {
                val holder = item as r1.a_2
                val saver = secondOption as r1.i
                val registry = activity as r1.e_2
                @Suppress("UNCHECKED_CAST")
                val inputs = dialogVisible as Array<Any?>
                // Only a changed registry or key marks the holder outdated; saver, value and
                // inputs are replaced without that.
                var outdated = false
                // Registry is compared by identity and key by equality, so a new but equal
                // registry instance still counts as changed.
                if (holder.b !== registry) {
                    holder.b = registry
                    outdated = true
                }
                if (holder.c != firstOption) {
                    holder.c = firstOption
                    outdated = true
                }
                holder.a = saver
                holder.d = selection
                holder.e = inputs
                val entry = holder.f
                // a changed registry or key needs a fresh registration
                if (entry != null && outdated) {
                    (entry as a4.f_2).X()
                    // The old entry gets X before the field is cleared, so a() runs with the field
                    // already null.
                    holder.f = null
                    holder.a()
                }
            }
        }
        return Unit
    }
}
