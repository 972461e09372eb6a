package lg

/**
 * Click and dismiss handlers that capture nothing (R8-merged; [kind] selects one): 8, a chip of
 * ScreenLambda's text row, and 27, the dismiss request of ContestComposables' action block, leave
 * everything as it is.
 */
class d0_2(private val kind: Int) : () -> Unit {
    override fun invoke() {
        require(kind == 8 || kind == 27) { "d0_2 kind $kind" }
    }
}
