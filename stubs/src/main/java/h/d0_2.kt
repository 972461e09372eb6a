// Stand-in: the action-mode fields of appcompat's AppCompatDelegateImpl under its R8 name (d0_2; p = window, o0 = sub-decor, i0 = action mode, j0 = its context view, k0/l0 = its popup and show runnable, m0 = the fade animation, t = the AppCompatCallback), and the fade-out end listener v_2; hand on to androidx.appcompat and androidx.core.view.
package h

import android.view.View
import android.view.Window
import android.widget.PopupWindow
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.ActionBarContextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

open class d0_2 {
    @JvmField var t: Any? = null
    lateinit var p: Window
    lateinit var o0: View
    @JvmField var i0: ActionMode? = null
    @JvmField var j0: ActionBarContextView? = null
    @JvmField var k0: PopupWindow? = null
    @JvmField var l0: Runnable? = null
    @JvmField var m0: ViewPropertyAnimatorCompat? = null

    /** Brings the back-press handling in line with whether an action mode is showing. */
    open fun I() {}
}

/** 2: the action mode's fade-out ended (a = the owner whose holder is the d0_2). */
class v_2(@JvmField val a: Any?, @JvmField val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        if (kind != 2) return
        val delegate = a?.javaClass?.getField("holder")?.get(a) as? d0_2 ?: return
        val contextView = delegate.j0 ?: return
        contextView.visibility = View.GONE
        val popup = delegate.k0
        if (popup != null) popup.dismiss() else (contextView.parent as? View)?.let { ViewCompat.requestApplyInsets(it) }
        contextView.killMode()
        delegate.m0?.setListener(null)
        delegate.m0 = null
        ViewCompat.requestApplyInsets(delegate.o0)
    }
}
