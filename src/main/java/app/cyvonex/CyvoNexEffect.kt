package app.cyvonex

import app.goalset2.GoalsFragment
import app.sorting.FilteredWaysFragment
import app.statistics.StatisticsFragment2
import kotlinx.coroutines.CoroutineScope
import org.mibevel.R
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity
import kotlin.coroutines.Continuation

/**
 * The launched effect of CyvoNexContent's screen while the fragment back stack is empty (kind 2, the only kind its
 * callers build): shows the top fragment of the selected bottom-navigation tab, as CyvoNexTabCoroutine.selectTopFragment
 * does. An id matching none of the three tabs leaves the current fragment unchanged.
 */
class CyvoNexEffect(
    private val activity: CyvoNexActivity,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val block: suspend CoroutineScope.() -> Unit = {
        when (activity.dataBinding.cyvoNexBottomNavigationView.selectedItemId) {
            R.id.action_ways -> activity.showTopFragment(FilteredWaysFragment::class.java.name)
            R.id.action_statistics -> activity.showTopFragment(StatisticsFragment2::class.java.name)
            R.id.action_goals -> activity.showTopFragment(GoalsFragment::class.java.name)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)
}
