/*
 * Lays out one list row: the caller's painter drawn in its own colours, a fixed 16 dp gap, then
 * the title in bodyLarge, all centred vertically in a full-width padded row.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** A list row: the item's own (coloured) icon, then its title. */
@Composable
fun IconListItem(title: String, icon: Painter, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        // Color.Unspecified stops Icon from tinting the painter, so multicoloured icons keep their
        // colours; the title beside it carries the meaning.
        Icon(icon, contentDescription = null, tint = Color.Unspecified)
        Spacer(Modifier.width(16.dp))
        Text(title, style = MaterialTheme.typography.bodyLarge)
    }
}
