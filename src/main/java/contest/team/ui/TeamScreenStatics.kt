// Contents of ContestTeamScreens' static composable lambdas that the team screens call and the tree does not show,
// written from their callers (see README): 0 and 1 the two search fields' labels, 2 and 3 the icons of the buttons
// that clear the team search (command 4) and the member search (command 3), 4 the top bar's refresh icon
// (command 9 sets refreshing).
package contest.team.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import org.mibevel.R

class TeamScreenStatics(private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        stubs.ui.call(composer) {
            when (kind) {
                0, 1 -> Text(stringResource(R.string.GlobalSearch))
                2, 3 -> Icon(Icons.Filled.Close, stringResource(R.string.GlobalClose))
                else -> Icon(Icons.Filled.Refresh, null)
            }
        }
    }
}
