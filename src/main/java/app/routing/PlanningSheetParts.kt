// App members written from their callers (WayPlanningCallback, WayPlanningLayoutListener, WayPlanningClickListener,
// WayPlanningStateUpdater): the planning screen's sheets, bindings and ways read and set in the forms those handlers
// write, each handing on to the member of the class itself.
package app.routing

import android.widget.ImageButton
import app.route.Way2
import org.mibevel.lib.databinding.SheetViewWayPlanningRoundtripBinding
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import org.mibevel.lib.utils.ui.MibevelSheetBehavior

val MibevelSheetBehavior<*>.currentOffset: Int get() = getCurrentOffset()

fun MibevelSheetBehavior<*>.setState(newState: Int) {
    state = newState
}

/** The round-trip sheet's switch-direction button (its binding's switchDirectionImageButton). */
val SheetViewWayPlanningRoundtripBinding.switchDirectionImageView: ImageButton get() = switchDirectionImageButton

/** The details sheet's meta data anchor, as the activity names it. */
val WayPlanningAndDetailsActivity.metaDataAnchorKey: String get() = getMetaDataAnchorKey()

// A way's kind, in the call form the details handlers use (Way2's properties).
fun Way2.isPremium(): Boolean = isPremium
fun Way2.hasOsmRelations(): Boolean = hasOsmRelations
fun Way2.isMyRecordedWay(): Boolean = isMyRecordedWay
fun Way2.isCalculated(): Boolean = isCalculated
