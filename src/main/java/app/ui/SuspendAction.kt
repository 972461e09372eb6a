package app.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import org.mibevel.R
import org.mibevel.lib.ui.contest.list.ContestListActivity
import kotlin.coroutines.Continuation

/** Coroutine blocks launched by TaskRunner: 1 expands an ExpandAnimation, 14 tells the contest list that there is no connection, 24 scrolls back to the top. */
class SuspendAction(val kind: Int, val target: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val animation = target as ExpandAnimation
                v.b_2.c(animation.animatable, 1.0f, animation.spec, 0)
            }
            14 -> {
                val activity = target as ContestListActivity
                android.widget.Toast.makeText(activity, activity.getString(R.string.GlobalConnectionNotAvailableDlgMsg), android.widget.Toast.LENGTH_LONG).show()
            }
            24 -> (target as ScrollState).animateScrollTo(0)
            else -> throw IllegalArgumentException("SuspendAction kind $kind")
        }
    }
}
