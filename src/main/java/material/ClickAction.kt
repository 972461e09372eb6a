// The cards' merged click lambda (app.cards.CardsKt, kinds 20 to 26, one per card), written from its callers: the card's
// clickable hands on to the card's onClick.
package material

class ClickAction(private val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
