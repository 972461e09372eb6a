// App's own purchase option bars, written from their caller (ExtrasDetailsActivity): a price, its period and an optional saving, as a filled (primary) or outlined (secondary) button.
package options

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * Shared label of both bars: a null title becomes an empty first line, so the subtitle keeps its
 * second-line place; the saving line appears only when savePercent is non-null and is formatted
 * through its toString, so 20 gives "-20%".
 */
@Composable
private fun TitleBarLabel(title: String?, subtitle: String, savePercent: Any?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title ?: "", style = MaterialTheme.typography.titleMedium)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
        if (savePercent != null) Text("-$savePercent%", style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Filled variant; it differs from secondaryTitleBar only in using Button, so label, click and
 * semantics behave the same in both.
 */
@Composable
fun titleBar(title: String?, subtitle: String, onClick: () -> Unit, modifier: Modifier = Modifier, savePercent: Any? = null, contentDescription: String? = null) {
    // The description is set only when one is given; without it the modifier adds nothing and the
    // button's accessibility text comes from its label texts.
    Button(onClick, modifier.semantics { if (contentDescription != null) this.contentDescription = contentDescription }) {
        TitleBarLabel(title, subtitle, savePercent)
    }
}

@Composable
fun secondaryTitleBar(title: String?, subtitle: String, onClick: () -> Unit, modifier: Modifier = Modifier, savePercent: Any? = null, contentDescription: String? = null) {
    OutlinedButton(onClick, modifier.semantics { if (contentDescription != null) this.contentDescription = contentDescription }) {
        TitleBarLabel(title, subtitle, savePercent)
    }
}
