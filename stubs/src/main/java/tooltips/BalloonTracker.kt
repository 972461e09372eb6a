// Stand-in: registry of shown Balloon tooltips (com.skydoves.balloon) under the app's name.
package tooltips

import com.skydoves.balloon.Balloon

object BalloonTracker {
    val shownBalloons: MutableList<Balloon> = mutableListOf()
}
