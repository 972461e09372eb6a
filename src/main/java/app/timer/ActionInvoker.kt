// App class no file holds, written from its caller (SuspendDispatchLambda 5): runs the suspending action it was given.
package app.timer

class ActionInvoker(private val action: suspend () -> Unit) {
    suspend fun invoke() = action()
}
