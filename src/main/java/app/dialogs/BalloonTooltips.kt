// The app's own tooltip helper, from its callers: hint balloons in the app's tooltip look, anchored to a view; the shown
// ones are kept in activeBalloons so that hideAll (recording stopped) can dismiss them.
package app.dialogs

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import org.mibevel.R

object BalloonTooltips {
    @JvmField
    val activeBalloons: MutableList<Balloon> = mutableListOf()

    val balloons: MutableList<Balloon> get() = activeBalloons

    @JvmStatic
    fun balloonAnimation(context: Context): BalloonAnimation = BalloonAnimation.FADE

    @JvmStatic
    fun highlightAnimation(context: Context): BalloonHighlightAnimation = BalloonHighlightAnimation.HEARTBEAT

    /** Builds the balloon without showing it (the caller shows it later, offsetDp from the anchor). */
    @JvmStatic
    fun create(tourActivity: Context, lifecycleOwner: LifecycleOwner?, anchor: View, labelRes: Int, align: BalloonAlign, offsetDp: Int = 0): Balloon {
        val balloon = Balloon.Builder(tourActivity)
            .setText(tourActivity.getString(labelRes))
            .setIsVisibleOverlay(false)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setBackgroundColorResource(R.color.tooltip_background)
            .setBalloonAnimation(balloonAnimation(tourActivity))
            .setBalloonHighlightAnimation(highlightAnimation(tourActivity))
            .setDismissWhenClicked(true)
            .setLifecycleOwner(lifecycleOwner)
            .build()
        return balloon
    }

    /** Builds the balloon and shows it at the anchor. */
    @JvmStatic
    fun makeHintBalloon(context: Context, lifecycleOwner: LifecycleOwner?, anchor: View, textRes: Int, align: BalloonAlign = BalloonAlign.TOP): Balloon {
        val balloon = create(context, lifecycleOwner, anchor, textRes, align)
        balloon.setOnBalloonDismissListener { activeBalloons.remove(balloon) }
        balloon.showAlign(align, anchor)
        activeBalloons.add(balloon)
        return balloon
    }

    @JvmStatic
    fun showTooltip(context: Context, lifecycleOwner: LifecycleOwner?, anchor: View, textRes: Int, align: BalloonAlign) {
        makeHintBalloon(context, lifecycleOwner, anchor, textRes, align)
    }

    @JvmStatic
    fun hideAll() {
        activeBalloons.toList().forEach { it.dismiss() }
        activeBalloons.clear()
    }
}
