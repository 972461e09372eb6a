package app.work

import app.geo.PathBuilder
import androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet as b_2
import androidx.work.impl.model.WorkSpec as p_2
import d8.w_2
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

val TAG = w_2.g("ConstraintTrkngWrkr")

/** Tracks [p] with [builder] and returns the value carried by the first result of the tracked flow. */
suspend fun execute(builder: PathBuilder, p: p_2): Int {
  val flow = builder.filter(p)
  // The first result that reports the constraints as not met ends the tracking.
  val result = flow.onEach { w_2.e().a(TAG, "Constraints changed for $p") }.filterIsInstance<b_2>().first()
  return result.reason
}
