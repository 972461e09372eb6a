package app.work

import app.geo.PathBuilder
import app.format.t_2
import d8.w_2
import e5.r_2
import h8.b_2
import l8.p_2
import lc.p
import lc.s_2

val TAG = w_2.g("ConstraintTrkngWrkr")

/** Tracks [p] with [builder] and returns the value carried by the first result of the tracked flow. */
suspend fun execute(builder: PathBuilder, p: p_2): Int {
  val flow = builder.filter(p)
  // The cast throws ClassCastException if the tracked flow's result is not a b_2.
  val result = r_2(s_2(flow, t_2(9, p, null), 3), 7).p() as b_2
  return result.a
}
