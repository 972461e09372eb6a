// Stand-in: Material3's FilterChip under its R8 name, called with the composer by hand (selected, click, label, modifier; the rest
// at their defaults); hands on to androidx.compose.material3.FilterChip.
package app.ui

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object d1_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        selected: Boolean, onClick: () -> Unit, label: Any, modifier: Modifier, enabled: Boolean,
        leadingIcon: Any?, trailingIcon: Any?, shape: Any?, colors: Any?, elevation: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = stubs.ui.call(composer) {
        FilterChip(selected, onClick, label as @Composable () -> Unit, modifier, if (defaults and 0x10 != 0) true else enabled)
    }
}
