/*
 * Returns the activity's view model factory, store or creation extras, picked by kind; any kind
 * other than 0 or 1 gives the extras.
 */
package app.contest

import org.mibevel.lib.widgets.contest.ContestRankingWidgetConfigureActivity

class ViewModelAccessor(
    private val activity: ContestRankingWidgetConfigureActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
