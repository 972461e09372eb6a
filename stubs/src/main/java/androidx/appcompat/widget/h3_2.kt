// Stand-in: AppCompat's back-invoked callback with an enabled flag (R8 name h3_2); hands on to android.window.OnBackInvokedCallback
package androidx.appcompat.widget

import android.window.OnBackInvokedCallback

abstract class h3_2 : OnBackInvokedCallback {
    @JvmField var enabled = true
}
