// The cards list's merged item click lambda (CardsKt, kinds 0 to 7, one per card type), written from its callers: the
// card's click hands its item on to the list's onItemClick.
package app.cards

class ItemClickAction<T>(private val onItemClick: (T) -> Unit, private val item: T, private val kind: Int) : () -> Unit {
    override fun invoke() = onItemClick(item)
}
