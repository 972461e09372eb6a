// App helper written from its callers: the sheet behavior a view in a coordinator layout carries.
package app.views

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import org.mibevel.lib.utils.ui.MibevelSheetBehavior

fun View.sheetBehavior(): MibevelSheetBehavior<*> =
    (layoutParams as CoordinatorLayout.LayoutParams).behavior as MibevelSheetBehavior<*>
