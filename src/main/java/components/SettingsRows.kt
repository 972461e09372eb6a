// App's own settings rows, written from their callers (MapSettingsActivity): switch, clickable, checkbox and category group rows, divider and section header.
package components

import android.text.Html
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.contest.ui.drawLabeledIcon

/** An icon given as a Painter, an ImageVector or a drawable resource id. */
@Composable
private fun RowIcon(icon: Any?, enabled: Boolean) {
    // A disabled icon is drawn at 0.38 alpha of onSurface, the same value CategoryGroupRow uses
    // for its disabled text.
    val alpha = if (enabled) 1f else 0.38f
    val tint = MaterialTheme.colorScheme.onSurface.copy(alpha = alpha)
    val modifier = Modifier.padding(end = 16.dp).size(24.dp)
    // The when has no else branch, so null or an unlisted type draws nothing and takes no space,
    // because the padding and size belong to the Icon. An Int is read as a drawable id through
    // painterResource.
    when (icon) {
        is Painter -> Icon(icon, null, modifier, tint)
        is ImageVector -> Icon(icon, null, modifier, tint)
        is Int -> Icon(painterResource(icon), null, modifier, tint)
    }
}

/**
 * The Switch is passed to drawLabeledIcon as the trailing content. The enabled flag goes both to
 * the Switch and to the row.
 */
@Composable
fun SwitchRow(
    title: String, onCheckedChange: (Boolean) -> Unit, checked: Boolean, modifier: Modifier = Modifier,
    description: String? = null, summary: String? = null, htmlDescription: String? = null, enabled: Boolean = true
) {
    // The secondary text is the first non-null of description, summary, then htmlDescription
    // converted to plain text. For example, a null description and summary "On" show "On", and the
    // HTML is ignored.
    val text = description ?: summary ?: htmlDescription?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString() }
    drawLabeledIcon(modifier, title, text, null, { Switch(checked, onCheckedChange, enabled = enabled) }, enabled)
}

/**
 * An empty value becomes null, so it counts as absent. The indent is passed as its raw float; 8.dp
 * gives 8f.
 */
@Composable
fun ClickableRow(modifier: Modifier = Modifier, title: String, value: String? = null, enabled: Boolean = true, indent: Dp = 0.dp) =
    drawLabeledIcon(modifier, title, value?.ifEmpty { null }, null, null, enabled, 0L, indent.value)

@Composable
fun CheckboxRow(
    title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier,
    icon: Any? = null, painter: Painter? = null, enabled: Boolean = true
) {
    // The title's weight(1f) fills the space between the icon and the checkbox, which pushes the
    // checkbox to the row's end.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        // A painter takes precedence over icon when both are given; if both are null, no icon slot
        // is drawn.
        RowIcon(painter ?: icon, enabled)
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        Checkbox(checked, onCheckedChange, enabled = enabled)
    }
}

@Composable
fun CategoryGroupRow(title: String, modifier: Modifier = Modifier, icon: Any? = null, enabled: Boolean = true) {
    // The layout matches CheckboxRow but has 12 dp vertical padding and no trailing control. Only
    // the title's alpha shows the disabled state.
    Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        RowIcon(icon, enabled)
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = if (enabled) 1f else 0.38f))
    }
}

@Composable
fun SettingsDivider(modifier: Modifier = Modifier) = HorizontalDivider(modifier)

@Composable
fun SectionHeader(title: String, modifier: Modifier?) {
    // A null modifier falls back to a plain Modifier before the header padding is added.
    Text(title, (modifier ?: Modifier).padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.titleSmall)
}
