package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import org.mibevel.lib.ui.recorder.RecorderActivity

/**
 * Pads the recorder's content by the system bars: kind 1 keeps the content clear of the status and
 * navigation bars, any other kind of the navigation bar only.
 */
class InsetsListener(val activity: RecorderActivity, val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (kind == 1) v.setPadding(bars.left, bars.top, bars.right, bars.bottom) else v.setPadding(0, 0, 0, bars.bottom)
        return WindowInsetsCompat.CONSUMED
    }
}
