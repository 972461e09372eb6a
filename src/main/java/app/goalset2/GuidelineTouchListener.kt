/*
 * Decides whether a bottom sheet behaviour intercepts a touch by comparing the touch's x with the
 * left edge of a guideline in the owning fragment's binding. The kind picks which fragment type
 * supplies that binding. The same answer is returned, so the listener consumes exactly the touches
 * the sheet intercepts.
 */
package app.goalset2

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import app.statistics.StatisticsFragment2
import org.mibevel.lib.databinding.FragmentStatisticsBinding
import org.mibevel.lib.databinding.GoalsetDetailViewBinding
import org.mibevel.lib.view.cyvonex.IgnorableBottomSheetBehaviour

class GuidelineTouchListener(
    private val behaviour: IgnorableBottomSheetBehaviour<*>,
    private val fragment: Fragment,
    private val kind: Int = 0 // 0: goalset detail, otherwise: statistics
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                // A fragment of another type makes this cast throw ClassCastException.
                val editFragment = fragment as GoalSetDetailFragment
                // Runs on every touch event, not just on a tap.
                view.performClick()
                val binding: GoalsetDetailViewBinding = editFragment.dataBinding
                // With no guideline this falls back to 0, so any touch right of x 0 intercepts;
                // with the edge at 300, a touch at x 250 yields false.
                val leftGuideLine70 = binding.goalSetDetailGuidelineStart?.left ?: 0

                val intercept = event.x > leftGuideLine70
                behaviour.interceptEnabled = intercept
                return intercept
            }
            else -> {
                val statisticsFragment = fragment as StatisticsFragment2
                // A null binding also gives edge 0.
                val binding: FragmentStatisticsBinding? = statisticsFragment.binding
                val leftGuideLine = binding?.statisticsGuidelineStart?.left ?: 0
                val intercept = event.x > leftGuideLine
                behaviour.interceptEnabled = intercept
                return intercept
            }

        }
    }
}
