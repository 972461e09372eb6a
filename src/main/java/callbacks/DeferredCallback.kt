// App class no file holds, written from its caller (the merged runnable a_2's default branch): a callback whose work is
// handed over when it is dispatched, once.
package callbacks

class DeferredCallback(private val work: Runnable) {
    @JvmField var dispatched = false

    companion object {
        @JvmStatic
        fun dispatch(callback: DeferredCallback) {
            if (callback.dispatched) return
            callback.dispatched = true
            callback.work.run()
        }
    }
}
