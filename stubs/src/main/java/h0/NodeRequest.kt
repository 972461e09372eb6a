// Stand-in: two Compose foundation internals under their R8 names, not identified further, holding only what
// GoalSetHandler 2 clears: h0.c_2, a node whose x holds a disposable handle, and h0.d_2, a request whose c holds
// the continuation that waits on it.
package h0

class c_2 {
    @JvmField var x: kotlinx.coroutines.DisposableHandle? = null
}

class d_2 {
    @JvmField var c: kotlin.coroutines.Continuation<Unit>? = null
}
