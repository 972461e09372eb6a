// App class no file holds, written from its one caller (app.route.WayBackgroundTask kind 2): it holds a handler that is
// handed a long. Nothing in the tree builds one or shows the handler's body.
package app.task

abstract class TaskHolder {
    abstract val handler: Handler

    fun interface Handler {
        fun handle(value: Long)
    }
}
