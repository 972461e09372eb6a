// App's own home search bar, written from its caller (HomeScreenContent): a search field look-alike that takes the focus requester when one is given.
package components

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.mibevel.R

@Composable
fun SearchBar(modifier: Modifier, expanded: Boolean, focusRequester: Any?) {
    // The focusRequester parameter is typed Any?, so the requester is attached only when a real
    // FocusRequester is passed; null or any other value leaves this modifier empty. focusable()
    // follows it so the requester has a focus target, because the Surface alone takes no focus.
    val focus = if (focusRequester is FocusRequester) Modifier.focusRequester(focusRequester).focusable() else Modifier
    // The caller's modifier comes first, then the focus chain, then full width. The expanded flag
    // only switches the background, from surfaceVariant to surface; nothing here reacts to input.
    Surface(modifier.then(focus).fillMaxWidth(), shape = MaterialTheme.shapes.extraLarge,
        color = if (expanded) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.surfaceVariant) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            // The label is a fixed string resource, so the bar never shows any typed query.
            Text(stringResource(R.string.GlobalSearch), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
