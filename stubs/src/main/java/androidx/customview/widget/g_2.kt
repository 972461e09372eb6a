// Stand-in: an R8-merged runnable (g_2) under customview's package: 6 = tell the billing client's listener B that a reconnection failed (a = the owner whose holder is the j9.b_2 client).
package androidx.customview.widget

class g_2(@JvmField val a: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 6) androidx.recyclerview.widget.f_2.billingListener(a)?.i()
    }
}
