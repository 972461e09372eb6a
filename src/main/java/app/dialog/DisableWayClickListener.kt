/*
 * A dialog button listener that ignores the dialog and button it is given and runs a
 * WayToggleBlock in the activity's lifecycle scope.
 */
package app.dialog

import android.content.DialogInterface
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.contest2.ContestWayItem
import app.ui.WayToggleBlock
import kotlinx.coroutines.launch
import org.mibevel.lib.ui.contest.ContestWaysActivity

/** The confirm button of "disable this way": deselects [way] in the contest ([kind] 0). */
class DisableWayClickListener(
    private val activity: ContestWaysActivity,
    private val kind: Int,
    private val way: ContestWayItem,
    private val selected: MutableState<Any?>,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val block = WayToggleBlock(1, activity, way, selected, null, false)
        // lifecycleScope cancels the launched block when the activity is destroyed.
        activity.lifecycleScope.launch { block.run(this) }
    }
}
