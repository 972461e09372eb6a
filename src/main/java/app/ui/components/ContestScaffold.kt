/*
 * Builds a screen frame and two small layout helpers. ContestScaffold puts a Material 3 top bar (a
 * back-arrow button that calls onNavigationClick, the title and the caller's actions row) and the
 * snackbar host around the content. The content sits in a Box padded by the Scaffold's inner
 * padding. Caption sets small body text with 16dp side padding and 8dp top and bottom padding, and
 * VerticalSpacer adds empty vertical space.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A screen with a top bar (back arrow, title, actions), a snackbar host and its content below the bar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContestScaffold(
    title: String,
    onNavigationClick: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // The Scaffold's inner padding includes the top bar's height, so without the padded Box the
    // content would be drawn under the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onNavigationClick) { Icon(androidx.compose.ui.res.painterResource(org.mibevel.R.drawable.ic_arrow_back), contentDescription = null) }
                },
                actions = actions,
            )
        },
        snackbarHost = snackbarHost,
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}

/** A small explanatory text above a list. */
@Composable
fun Caption(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.bodySmall)
}

@Composable
fun VerticalSpacer(height: Int = 8) {
    // The Int is used as dp unchanged, so the default of 8 gives an 8dp gap.
    Spacer(Modifier.height(height.dp))
}
