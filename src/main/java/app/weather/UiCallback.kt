/*
 * Packs one of three callback bodies into a single Function1, where the constructor used sets kind
 * and what first, second and third hold. Kind 0 takes a WorkInfo update, caches a forecast and
 * passes its icon id on. Kind 1 applies one scroll step, possibly reversed. Kind 2 follows
 * animation frames by scrolling the change since the last frame.
 */
package app.weather

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.ScrollScope
import androidx.work.WorkInfo
import forecast.Forecast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import app.route.RoutePoint
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// kind selects which of the captured callback bodies runs
class UiCallback : Function1<Any?, Unit> {

    /**
     * Set only by the constructor; invoke casts first, second and third to the types that kind's
     * constructor stored.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(point: RoutePoint, date: Calendar, callback: WeatherCallback) {
        kind = 0
        first = point
        second = date
        third = callback
    }

    constructor(forward: Boolean, container: Any?, animationJob: Job, scrollScope: ScrollScope) {
        kind = 1
        first = forward
        second = animationJob
        third = scrollScope
    }

    constructor(startValue: Ref.FloatRef, scrollScope: ScrollScope, velocity: Ref.FloatRef, owner: Any?) {
        kind = 2
        first = startValue
        second = scrollScope
        third = velocity
    }

    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val point = first as RoutePoint
                val date = second as Calendar
                val callback = third as WeatherCallback
                val result = p as WorkInfo?
                if (result != null && result.state.isFinished) {
                    // Reached for any finished state, including failed or cancelled work, where a
                    // missing key yields icon 0.
                    val data = result.outputData
                    val icon = data.getInt("weather_forecast_icon_id", 0)
                    WeatherForecastLoader.cachedForecast = Forecast(point, date, icon, Date())
                    callback.onResult(icon)
                }
            }
            1 -> {
                val forward = first as Boolean
                val animationJob = second as Job
                val scrollScope = third as ScrollScope
                val requestedDelta = p as Float
                // Scale flips both the requested and the consumed delta, so the check compares in
                // the caller's sign; e.g. backward 10f scrolls by -10f, and -6f consumed becomes
                // 6f, short of 10f, which cancels animationJob.
                val scale = if (forward) 1f else -1f
                val signedDelta = requestedDelta * scale
                val consumedDelta = scrollScope.scrollBy(signedDelta) * scale
                if (abs(consumedDelta) < abs(requestedDelta)) {
                    animationJob.cancel(
                        CancellationException("Scroll animation cancelled because scroll was not consumed ($consumedDelta < $requestedDelta)", null),
                    )
                }
            }
            else -> {
                val startValue = first as Ref.FloatRef
                val scrollScope = second as ScrollScope
                val velocity = third as Ref.FloatRef
                @Suppress("UNCHECKED_CAST")
                val frame = p as AnimationScope<Float, AnimationVector1D>
                // Only the change since the previous frame is scrolled, and the frame's value and
                // velocity are stored for the next call; e.g. start 100f and frame 130f scroll
                // 30f, and if only 20f is consumed the animation is cancelled.
                val currentDelta = frame.value - startValue.element
                val consumed = scrollScope.scrollBy(currentDelta)
                startValue.element = frame.value
                velocity.element = frame.velocity
                if (abs(currentDelta - consumed) > 0.5f) {
                    frame.cancelAnimation()
                }
            }
        }
    }
}
