/*
 * Exposes the generated binding's three-argument inflate as a function value, for callers that
 * take the inflater as a plain function.
 */
package app.goalset2

import android.view.LayoutInflater
import android.view.ViewGroup
import org.mibevel.lib.databinding.GoalsetBrowserViewBinding

class GoalsetBrowserViewBindingInflater {
    companion object {
        /** Inflates the goal set browser layout. */
        val INFLATER: (LayoutInflater, ViewGroup?, Boolean) -> GoalsetBrowserViewBinding =
            GoalsetBrowserViewBinding::inflate
    }
}
