// App composable written from its callers: a toolbar action button.
package shared

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun ToolbarButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    IconButton(onClick = onClick, content = content)
}
