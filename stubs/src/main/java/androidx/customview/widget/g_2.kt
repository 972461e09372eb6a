// Stand-in: an R8-merged runnable (g_2) under customview's package: 6 = tell the billing client's listener B that a reconnection failed (a = the owner whose holder is the j9.b_2 client); 11 = the owner's own poll step (OfflineMapsStorageView).
package androidx.customview.widget

class g_2(@JvmField val a: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 6) androidx.recyclerview.widget.f_2.billingListener(a)?.i()
        if (kind == 11) (a as Runnable).run()
    }
}
