// App class the code names under its R8 name (a merged touch listener): kind 2 is the recorder's content, where a touch brings the screen back from dimming.
package com.skydoves.balloon

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import org.mibevel.lib.ui.recorder.RecorderActivity

class a_2(val owner: Any, val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind == 2 && event.actionMasked == MotionEvent.ACTION_DOWN) (owner as RecorderActivity).startAutoDimTimer()
        return false
    }
}
