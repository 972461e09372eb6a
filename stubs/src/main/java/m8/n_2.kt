// Stand-in: an R8-merged lambda group under the name m8.n_2; kind 13 is foundation's selection magnifier centre
// (SelectionManager_androidKt.selectionMagnifier's magnifierCenter), handed on to the library's
// calculateSelectionMagnifierCenterAndroid (by reflection: its JVM name is mangled) with the magnifier's size.
package m8

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class n_2(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? {
        require(kind == 13) { "kind $kind" }
        val manager = (first as x0.t0_2).manager
        val size = ((second as State<*>).value as q3.l_2).a
        val center = Class.forName("androidx.compose.foundation.text.selection.SelectionManagerKt").methods
            .first { it.name.startsWith("calculateSelectionMagnifierCenterAndroid") }
            .invoke(null, manager, size) as Long
        return Offset(java.lang.Float.intBitsToFloat((center ushr 32).toInt()), java.lang.Float.intBitsToFloat(center.toInt()))
    }
}
