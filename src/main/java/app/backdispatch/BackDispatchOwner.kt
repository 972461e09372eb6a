package app.backdispatch

import android.window.OnBackInvokedDispatcher

/** Something (a view, a window) that can find the dispatcher its back callbacks go to. */
interface BackDispatchOwner {
    fun findOnBackInvokedDispatcher(): OnBackInvokedDispatcher?
}
