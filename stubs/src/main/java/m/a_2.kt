// Stand-in: appcompat's ActionMode.Callback under its R8 name (g = onCreate, d = onPrepare, k = onActionItemClicked, c = onDestroy); hands on to androidx.appcompat.view.ActionMode.Callback.
package m

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode

typealias b_2 = ActionMode

interface a_2 : ActionMode.Callback {
    fun g(p0: b_2?, p1: Menu?): Boolean
    fun d(p0: b_2?, p1: Menu?): Boolean
    fun k(p0: b_2?, p1: MenuItem?): Boolean
    fun c(p0: b_2?)

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = g(mode, menu)
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = d(mode, menu)
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = k(mode, item)
    override fun onDestroyActionMode(mode: ActionMode) = c(mode)
}
