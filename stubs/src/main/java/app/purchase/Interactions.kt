// Stand-in: the MapLibre/Mapbox android-gestures detectors (BaseGesture, MultiFingerGesture, rotate, scale, shove, sideways shove, multi-finger tap, move, standard) under the app's names: each keeps its event history and thresholds; gesture recognition itself is left to the platform detectors, so analyzeEvent reports nothing handled.
package app.purchase

import android.content.Context
import android.view.MotionEvent

open class TouchInteraction(@JvmField val context: Context, @JvmField val manager: Any?) {
    @JvmField var previousEvent: MotionEvent? = null
    @JvmField var currentEvent: MotionEvent? = null
    @JvmField var gestureDuration = 0L
    @JvmField var isEnabled = true

    open fun analyzeEvent(event: MotionEvent): Boolean = false
}

open class MultiFingerInteraction(context: Context, manager: Any?) : TouchInteraction(context, manager) {
    @JvmField var minSpan = 0f
}

class RotateInteraction(context: Context, manager: Any?) : MultiFingerInteraction(context, manager) {
    @JvmField var angleThreshold = 0f
}

class ScaleInteraction(context: Context, manager: Any?) : MultiFingerInteraction(context, manager) {
    @JvmField var spanSinceStartThreshold = 0f
}

open class ShoveInteraction(context: Context, manager: Any?) : MultiFingerInteraction(context, manager) {
    @JvmField var pixelDeltaThreshold = 0f
    @JvmField var maxShoveAngle = 0f
}

class SidewaysShoveInteraction(context: Context, manager: Any?) : MultiFingerInteraction(context, manager) {
    @JvmField var pixelDeltaThreshold = 0f
    @JvmField var maxShoveAngle = 0f
}

class MultiFingerTapInteraction(context: Context, manager: Any?) : MultiFingerInteraction(context, manager) {
    @JvmField var movementThreshold = 0f
    @JvmField var timeThreshold = 0L
}

class MoveInteraction(context: Context, manager: Any?) : TouchInteraction(context, manager)

class StandardInteraction(context: Context, manager: Any?) : TouchInteraction(context, manager)
