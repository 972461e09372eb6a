// App class written from its only caller (app.format.DispatchingCollector kind 17): once every collected work info is finished, the pending retry runs.
package ways

class WaysPermissionObserver(@JvmField var retryHandle: Retry?) {
    /** The retry that waits for the work; [b] runs it. */
    fun interface Retry {
        fun b()
    }
}
