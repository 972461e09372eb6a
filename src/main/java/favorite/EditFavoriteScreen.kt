/*
 * Lays out the favourites screen in the app theme. The activity supplies the add action and the
 * list drawn inside the scaffold's padding, and it receives the snackbar host state so its own
 * code can show messages.
 */
package favorite

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import org.mibevel.R
import org.mibevel.lib.ui.favorites.EditFavoriteActivity
import theme.AppTheme

/** The favourites screen: title bar with the add action, the list (or its empty hint) and a snackbar host. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditFavoriteScreen(activity: EditFavoriteActivity) {
    AppTheme(null) {
        val snackbarHostState = remember { SnackbarHostState() }
        // Set again on each recomposition, but remember returns the same state object, so the
        // activity keeps one stable host.
        activity.favoriteState = snackbarHostState
        Scaffold(
            topBar = { TopAppBar(title = { Text(stringResource(R.string.FavoritesMy)) }, actions = { activity.AddFavoriteAction() }) },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding -> activity.FavoritesContent(padding) }
    }
}
