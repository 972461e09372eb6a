// Stand-in: Compose foundation's pager layout helper under the app's name.
package layoututil

import androidx.compose.foundation.gestures.Orientation
import pager.PagerLayout

object LayoutInfoUtils {
    /** The viewport's size along the pager's scroll axis. */
    @JvmStatic fun mainAxisViewportSize(layout: PagerLayout): Int =
        if (layout.info.orientation == Orientation.Vertical) layout.info.viewportSize.height else layout.info.viewportSize.width
}
