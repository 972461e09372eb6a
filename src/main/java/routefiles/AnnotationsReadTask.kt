// App class the code names (no file holds it; no caller shows its body, kind 2 being the only one named): reads a
// route's annotations from the given bytes by the route's two keys, as a coroutine body for withContext; takes its
// arguments and finds none.
package routefiles

import kotlin.coroutines.Continuation

class AnnotationsReadTask(
    val context: android.content.Context,
    val data: ByteArray,
    val primaryKey: Any?,
    val secondaryKey: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = null
}
