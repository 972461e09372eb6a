/*
 * Cancel handler that, when called with any cause, disposes every handle in the array in order.
 */
package app.coroutines2

import app.coroutines2.c_2
import app.coroutines2.j_2

class DisposeHandlersOnCancel(val handles: Array<out c_2>) : j_2 {
    override fun a(e: Throwable?) = disposeAll()
    fun disposeAll() {
        handles.forEach { it.handle.dispose() }
    }
    override fun toString(): String = "DisposeHandlersOnCancel[$handles]"
}
