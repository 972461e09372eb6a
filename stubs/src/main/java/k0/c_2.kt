// Stand-in: minified Modifier.toggleable (no indication); hands on to androidx.compose.foundation.selection.toggleable.
package k0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

object c_2 {
    @JvmStatic
    fun b(
        modifier: Modifier, value: Boolean, source: MutableInteractionSource?, enabled: Boolean, role: Role?,
        onValueChange: kotlin.jvm.functions.Function1<Boolean, Unit>,
    ): Modifier = modifier.toggleable(value, source, null, enabled, role) { onValueChange.invoke(it) }
}
