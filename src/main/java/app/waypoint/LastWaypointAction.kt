/*
 * Handles a tap on a last-used waypoint: kind 0 picks it and returns it as the activity's result,
 * and any other kind deletes it from the stored recent slots and from the displayed list.
 */
package app.waypoint

import android.app.Activity
import android.os.Bundle
import app.persistence.UserPrefs
import app.route.PositionType
import app.route.Waypoint
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.mibevel.lib.ui.waypoint.WaypointSelectLastActivity

internal class LastWaypointAction(
    private val activity: WaypointSelectLastActivity,
    private val waypoint: Waypoint,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Logs a select_content analytics event and copies the address, name and coordinates
            // into selectedWaypoint as a CONTACT. It then puts that waypoint in the "waypoint"
            // extra, sets RESULT_OK and finishes the activity.
            0 -> {
                val params = Bundle()
                params.putString("content_type", "place")
                params.putString("search_method", "last_used")
                Firebase.analytics.logEvent("select_content", params)
                val selected = activity.selectedWaypoint
                selected.setLabel(waypoint.addressString)
                selected.setDescription(waypoint.nameString)
                selected.latitude = waypoint.latitude
                selected.longitude = waypoint.longitude
                selected.type = PositionType.CONTACT
                activity.intent.putExtra("waypoint", activity.selectedWaypoint)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }

            else -> {
                val prefs3 = UserPrefs.getInstance(activity)
                val editor2 = prefs3.editor
                val (found, index) = prefs3.findRecentRoute(waypoint)
                if (found) {
                    // Committing first makes slot index read back empty in the loop, so the moves
                    // start from index+1. Those moves stay pending in editor2 until the second
                    // commit.
                    editor2.remove("last_waypoints_v2_" + index)
                    editor2.commit()
                    // Shift the following entries down by one slot
                    var i4 = index
                    while (i4 < 11) {
                        val string235 = prefs3.prefs.getString("last_waypoints_v2_" + i4, "")
                        if (string235 != null && string235.length != 0) {
                            editor2.remove("last_waypoints_v2_" + i4)
                            editor2.putString("last_waypoints_v2_" + (i4 - 1), string235)
                        }
                        i4++
                    }
                    var i3 = prefs3.prefs.getInt("last_waypoints_current_index", 0)
                    // A write pointer at or after the deleted slot moves back one and wraps within
                    // 0..9: pointer 5 with deleted slot 3 gives 4, and pointer 0 with deleted slot
                    // 0 gives 9, because mod keeps the result non-negative.
                    if (i3 >= index) {
                        i3--
                        editor2.putInt("last_waypoints_current_index", i3.mod(10))
                    }
                    editor2.commit()
                }

                (activity.locationState as MutableStateFlow<List<Waypoint?>>).update { value ->
                    val list3 = value.toMutableList()
                    list3.remove(waypoint)
                    list3
                }
            }
        }
    }
}
