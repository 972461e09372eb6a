// App composables written from their caller (WaypointSelectFavoriteActivity.AddFavoriteAction, through
// ComposableSingletons): what its three buttons show. The button that reveals the add button (hidden state) edits,
// the add button adds a favourite (AddFavoriteActivity), the pending one closes the add state again.
package app.waypoint

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.mibevel.R

object FavoriteFabContents {
    @JvmField val add: @Composable () -> Unit = { Icon(Icons.Filled.Add, stringResource(R.string.GlobalAdd)) }
    @JvmField val close: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.GlobalClose)) }
    @JvmField val edit: @Composable () -> Unit = { Icon(Icons.Filled.Edit, stringResource(R.string.GlobalEdit)) }
}
