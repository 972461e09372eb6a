// Stand-in: ConstraintLayout Compose's dimension description under R8 names (c_2 = the solver Dimension, h_2.g = from a symbol); hands on to androidx.constraintlayout.core.state.Dimension.
package z3

import androidx.constraintlayout.core.state.Dimension

typealias c_2 = Dimension

object h_2 {
    @JvmStatic
    fun g(symbol: String): c_2 = when (symbol) {
        "wrap" -> Dimension.createWrap()
        "spread" -> Dimension.createSpread()
        "parent" -> Dimension.createParent()
        "preferWrap" -> Dimension.createSuggested(Dimension.WRAP_DIMENSION)
        else -> Dimension.createFixed(symbol)
    }
}
