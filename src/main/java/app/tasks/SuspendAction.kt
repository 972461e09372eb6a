// App class written from its only caller (app.actions.ActionDispatcher kind 3 launches kind 12 with the export dialog and the chosen mime type, after the dialog is dismissed). The export body is not in the tree: it takes its arguments and does nothing more.
package app.tasks

import kotlin.coroutines.Continuation

class SuspendAction(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    /** Runs as a suspend block (scope, continuation) that completes at once. */
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
