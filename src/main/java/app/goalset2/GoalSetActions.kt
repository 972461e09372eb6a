/*
 * Runs one goal-set editing action on a GoalSetEditFragment, chosen by an integer code: pick the
 * start date, pick the end date, go back, confirm deletion, or save. The date actions read the
 * current goal set from the view model's LiveData, turn its timestamps into milliseconds, derive
 * the picker's allowed range and record on the fragment which time field the picker is for. Saving
 * validates the fragment's input, publishes the result to the LiveData and launches the write on
 * the view model's coroutine scope rather than the fragment's.
 */
package app.goalset2

import androidx.dynamicanimation.animation.a_2
import androidx.lifecycle.viewModelScope
import app.ui3.NotificationDialogHelper
import app.dialogs.DatePickerFragment
import kotlinx.coroutines.launch
import org.mibevel.R
import java.util.Calendar
import java.util.Date

class GoalSetActions(val fragment: GoalSetEditFragment, val action: Int) : () -> Unit {

    override operator fun invoke() {
        when (action) {
            // Pick the start date
            0 -> fragment.activity?.supportFragmentManager?.let { fm ->
                fragment.selectedTimeField = GoalTimeField.StartTime
                val goalSet = fragment.viewModel?.goalSetLiveData?.value
                var startDate: Long? = null
                var maxDate: Long? = null
                if (goalSet != null) {
                    // Stored timestamps are seconds, and values of zero or less count as unset.
                    startDate = goalSet.startTimestamp?.toInt()?.takeIf { it > 0 }?.let { it * 1000L }
                    val endTimestamp = goalSet.endTimestamp
                    maxDate = if (endTimestamp != null) {
                        // The latest allowed start is one day before the end, keeping the start
                        // strictly earlier than the end.
                        endTimestamp.toInt().takeIf { it > 0 }?.let {
                            Calendar.getInstance().apply {
                                time = Date(it * 1000L)
                                add(Calendar.DAY_OF_MONTH, -1)
                            }.timeInMillis
                        }
                    } else {
                        // Without an end date the range ends ten years after the start; with no
                        // goal set or no start, no maximum is given.
                        startDate?.let {
                            Calendar.getInstance().apply {
                                time = Date(it)
                                add(Calendar.YEAR, 10)
                            }.timeInMillis
                        }
                    }
                }
                val now = System.currentTimeMillis()
                // A start in the past stays selectable, while a missing or future start lets the
                // picker go back only to now.
                val minDate = if ((startDate ?: Long.MAX_VALUE) > now) now else startDate
                DatePickerFragment(fragment, startDate, minDate, maxDate).show(fm, null)
            }
            // Pick the end date
            1 -> {
                // Set before the fragment manager check, so the field changes even when no picker
                // can be shown.
                fragment.selectedTimeField = GoalTimeField.EndTime
                fragment.activity?.supportFragmentManager?.let { fm ->
                    val goalSet = fragment.viewModel?.goalSetLiveData?.value
                    var endDate: Long? = null
                    var minDate: Long? = null
                    var maxDate: Long? = null
                    if (goalSet != null) {
                        endDate = goalSet.endTimestamp?.toInt()?.takeIf { it > 0 }?.let { it * 1000L }
                        val startTimestamp = goalSet.startTimestamp
                        minDate = if (startTimestamp != null) {
                            // The earliest end is one day after the start; a missing start uses
                            // the current time instead.
                            startTimestamp.toInt().takeIf { it > 0 }?.let {
                                Calendar.getInstance().apply {
                                    time = Date(it * 1000L)
                                    add(Calendar.DAY_OF_MONTH, 1)
                                }.timeInMillis
                            }
                        } else {
                            System.currentTimeMillis()
                        }
                        // The end may be chosen up to ten years after that earliest end; if the
                        // start is not positive both bounds stay null.
                        maxDate = minDate?.let {
                            Calendar.getInstance().apply {
                                time = Date(it)
                                add(Calendar.YEAR, 10)
                            }.timeInMillis
                        }
                    }
                    DatePickerFragment(fragment, endDate, minDate, maxDate).show(fm, null)
                }
            }
            // Cancel
            2 -> fragment.activity?.onBackPressed()
            // Delete after confirmation
            3 -> fragment.context?.let {
                NotificationDialogHelper.showConfirmDialog(it,
                      R.string.GoalsDeleteGoalsMsg,
                      a_2(fragment, 19))
            }
            // Save
            else -> {
                if (fragment.editMode == EditMode.Bookmarking) {
                    fragment.collectValidatedGoalSet(true)?.let { goals ->
                        fragment.viewModel?.goalSetLiveData?.value = goals
                        fragment.viewModel?.let { viewModel ->
                            viewModel.goalSetLiveData.value?.let { goalSet ->
                                viewModel.viewModelScope.launch { viewModel.submitToDb(goalSet) }
                            }
                        }
                        // popBackStack only queues the pop, so executePendingTransactions applies
                        // it at once. The detail page is returned to first only for unpublished
                        // goal sets, and the flag 0 keeps the named entry on the stack.
                        fragment.activity?.supportFragmentManager?.let { fm ->
                            if (goals.isIsPublished() == false) {
                                // Pop the back stack to the goal set detail page
                                fm.popBackStack(GoalSetDetailFragment::class.java.name, 0)
                            }
                            // Pop the back stack to the goalset browser
                            fm.popBackStack(GoalsetBrowserFragment::class.java.name, 0)
                            fm.executePendingTransactions()
                        }
                    }
                } else {
                    // Outside bookmarking, the goal set is submitted without any navigation; a
                    // null from validation skips the save in both branches.
                    fragment.collectValidatedGoalSet(true)?.let { goals ->
                        fragment.viewModel?.goalSetLiveData?.value = goals
                        fragment.viewModel?.let { viewModel ->
                            viewModel.goalSetLiveData.value?.let { goalSet ->
                                viewModel.viewModelScope.launch { viewModel.submitGoalSet(goalSet) }
                            }
                        }
                    }
                }
            }
        }
    }
}
