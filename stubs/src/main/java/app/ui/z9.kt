// Stand-in: an R8-merged lambda group under the name app.ui.z9; kind 15 is foundation's selection magnifier as a
// composed modifier: SelectionMagnifierKt.animatedSelectionMagnifier's body (a private function, by reflection) over
// the magnifier centre, with the platform magnifier (Modifier.magnifier) reporting its size to [second].
package app.ui

import androidx.compose.foundation.magnifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.DpSize

class z9(private val kind: Int, private val first: Any?, private val second: Any?) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        require(kind == 15) { "kind $kind" }
        val center = first as () -> Offset
        val onSize = second as (DpSize) -> Unit
        val platform: (() -> Offset) -> Modifier = { source -> Modifier.magnifier(sourceCenter = { source() }, onSizeChanged = onSize) }
        val body = Class.forName("androidx.compose.foundation.text.selection.SelectionMagnifierKt").getDeclaredMethod(
            "animatedSelectionMagnifier\$lambda\$0", Function0::class.java, Function1::class.java, Modifier::class.java,
            Composer::class.java, Int::class.javaPrimitiveType,
        )
        body.isAccessible = true
        return body.invoke(null, center, platform, modifier, composer, changed)
    }
}
