// The app's merged remembered click lambda (kinds 20-29 in app.cards.CardsKt, one a card): each kind runs the card's onClick.
package material

class ClickAction(@JvmField val kind: Int, @JvmField val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
