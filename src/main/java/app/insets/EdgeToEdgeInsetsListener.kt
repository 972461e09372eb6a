// App class written from its callers: BaseActivity's window-insets listener; tells the activity when the keyboard insets show or go.
package app.insets

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

interface InsetsReceiver {
    fun onInsetsApplied(insets: Insets)
    fun onInsetsRemoved(insets: Insets)
}

class EdgeToEdgeInsetsListener(private val activity: InsetsReceiver) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        if (insets.isVisible(WindowInsetsCompat.Type.ime())) activity.onInsetsApplied(ime) else activity.onInsetsRemoved(ime)
        return ViewCompat.onApplyWindowInsets(v, insets)
    }
}
