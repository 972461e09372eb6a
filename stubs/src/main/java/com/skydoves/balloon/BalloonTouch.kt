// Stand-in: Balloon's private touch handler that passes a touch on the overlay to the anchor (R8 name f); hands on to
// the library's passTouchEventToAnchor lambda by reflection.
package com.skydoves.balloon

import android.view.MotionEvent
import android.view.View

object BalloonTouch {
    private val handler by lazy {
        Balloon::class.java.getDeclaredMethod(
            "passTouchEventToAnchor\$lambda\$50", View::class.java, Balloon::class.java, View::class.java, MotionEvent::class.java
        ).apply { isAccessible = true }
    }

    @JvmStatic
    fun f(anchor: View, balloon: Balloon, view: View, event: MotionEvent): Boolean =
        handler.invoke(null, anchor, balloon, view, event) as Boolean
}
