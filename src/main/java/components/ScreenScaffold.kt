// App composable no file holds, written from its caller (MoreScreenContent): a screen with a top bar (title, back
// button), a snackbar host and the content, which gets the inner padding.
package components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.painterResource
import org.mibevel.R

@Composable
fun ScreenScaffold(
    title: String,
    onNavigationClick: () -> Unit,
    snackbarHost: @Composable () -> Unit = {},
    content: (PaddingValues, Composer, Int) -> Unit,
) = ScreenScaffold(title, onNavigationClick, snackbarHost) { padding -> content(padding, currentComposer, 0) }

/** The same screen for Compose callers, whose content is composable (the extras screens). */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("ScreenScaffoldComposable")
@Composable
fun ScreenScaffold(
    title: String,
    onNavigationClick: () -> Unit,
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onNavigationClick) { Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null) }
                },
            )
        },
        snackbarHost = snackbarHost,
    ) { padding -> content(padding) }
}
