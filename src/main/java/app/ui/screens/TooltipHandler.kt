/*
 * One callable serving two roles picked by kind. Kind 0 reports to OfflineMapManager whether a
 * download state is ACTIVE, and any other kind styles a Balloon.Builder in place.
 */
package app.ui.screens

import android.content.Context
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import app.dialogs.BalloonTooltips
import app.offline.download.DownloadState
import app.offline2.OfflineMapManager
import org.mibevel.R

class TooltipHandler(private val context: Context, private val kind: Int) : (Any?) -> Unit {
	override fun invoke(any: Any?) {
		when (kind) {
			// Any argument that is not a DownloadState, null included, throws on the cast.
			0 -> OfflineMapManager.setMapConnected(
				context,
				any as DownloadState == DownloadState.ACTIVE
			)
			else -> (any as Balloon.Builder).apply{
				setIsVisibleOverlay(false)
				setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
				setBackgroundColorResource(R.color.tooltip_background)
				setBalloonAnimation(BalloonTooltips.balloonAnimation(context))
				setBalloonHighlightAnimation(BalloonTooltips.highlightAnimation(context))
				setDismissWhenClicked(true)
				setDismissWhenTouchOutside(false)
			}
		}
	}
}
