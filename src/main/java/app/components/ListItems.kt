// App's own settings list items, written from their caller (SettingsActivity): an item with its status (a text, or a read-only switch) and an item with a switch, a divider.
package app.components

import androidx.compose.foundation.background
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.contest.ui.drawLabeledIcon

@Composable
fun ListItemWithStatus(modifier: Modifier = Modifier, title: String, status: Any? = null, unlocked: Boolean = true) {
    val trailing: (@Composable () -> Unit)? = if (status is Boolean) ({ Switch(status, null, enabled = false) }) else null
    drawLabeledIcon(modifier, title, status?.takeIf { it !is Boolean }?.toString(), null, trailing, unlocked)
}

@Composable
fun ListItemWithToggle(
    title: String, description: String? = null, onCheckedChange: (Boolean) -> Unit, checked: Boolean,
    modifier: Modifier = Modifier, backgroundColor: Color = Color.Unspecified
) {
    val rowModifier = if (backgroundColor == Color.Unspecified) modifier else modifier.background(backgroundColor)
    drawLabeledIcon(rowModifier, title, description, null, { Switch(checked, onCheckedChange) })
}

@Composable
fun ListDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier)
