// App class no file holds: an R8-merged coroutine body (SuspendLambda) that SwitchCallback launches as
// SuspendBlock(a, b, null, kind); not appwidget.SuspendBlock, whose kind 6 takes four other values and which has no
// kind 18. Kind 6 (SwitchCallback 7: a WayController and the paged update the way screen observed) and kind 18
// (SwitchCallback 12: the focus state and the effect target): no caller shows their bodies; they take their arguments
// and do nothing more.
package app.ui

import kotlin.coroutines.Continuation

class SuspendBlock(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Called by launch with the scope and the continuation; completes at once. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
