// Stand-in: foundation-layout's WindowInsetsHolder (internal) under its R8 name: how many users it has (u) and its insets listener (v), on androidx.core.view.
package d0

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class n2_2 {
    @JvmField var u = 0
    @JvmField val v = InsetsListener()

    companion object {
        /** WindowInsetsHolder's per-view holders (viewMap); callers only read the field. */
        @JvmField val w = java.util.WeakHashMap<View, n2_2>()
    }

    class InsetsListener :
        WindowInsetsAnimationCompat.Callback(DISPATCH_MODE_CONTINUE_ON_SUBTREE),
        OnApplyWindowInsetsListener,
        View.OnAttachStateChangeListener {
        @JvmField var last: WindowInsetsCompat? = null

        override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets.also { last = it }

        override fun onProgress(insets: WindowInsetsCompat, running: MutableList<WindowInsetsAnimationCompat>): WindowInsetsCompat =
            insets.also { last = it }

        override fun onViewAttachedToWindow(view: View) = view.requestApplyInsets()

        override fun onViewDetachedFromWindow(view: View) {}
    }
}
