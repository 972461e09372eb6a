// The sheet behavior of a view in the planning screen's coordinator layout, under the name WayPlanningCallback uses: the
// app's own MibevelSheetBehavior (app.views.sheetBehavior), which both sheets of that screen carry.
package sheets

import android.view.View
import app.views.sheetBehavior
import org.mibevel.lib.utils.ui.MibevelSheetBehavior

fun behaviorOf(view: View): MibevelSheetBehavior<*> = view.sheetBehavior()
