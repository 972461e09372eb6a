package tooltips

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.dialogs.BalloonTooltips
import com.skydoves.balloon.BalloonAlign
import tooltip.TooltipBuilder

/** Hint balloons of the recorder, shown and dismissed through the app's balloon helper. */
object TooltipManager {
    @JvmStatic
    fun dismissAll() {
        BalloonTooltips.hideAll()
        TooltipBuilder.dismissAll()
    }

    /** Shows the hint [textRes] above [anchor], inside [parent]; [lifecycleOwner] dismisses it with its owner. */
    @JvmStatic
    fun show(context: Context, anchor: View, parent: View, textRes: Int, lifecycleOwner: LifecycleOwner?, widthDp: Int) {
        BalloonTooltips.showTooltip(context, lifecycleOwner, anchor, textRes, BalloonAlign.TOP)
    }
}
