// Stand-in: material3 Badge under its minified name (modifier, containerColor, contentColor, content; 0 takes the
// library's colour), handed on to androidx.compose.material3.Badge.
@file:JvmName("w_2")
package a1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgeDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun a(modifier: Modifier?, containerColor: Long, contentColor: Long = 0L, content: (@Composable RowScope.() -> Unit)?) {
    val container = if (containerColor == 0L) BadgeDefaults.containerColor else Color(containerColor.toULong())
    Badge(
        modifier ?: Modifier, container,
        if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()), content,
    )
}
