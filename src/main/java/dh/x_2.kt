// App class written from its one caller (CoroutineTask 29): the block that calls a service with two strings. Its body is
// in no file of the tree, so it takes its arguments and finishes at once.
package dh

import kotlin.coroutines.Continuation

class x_2(val service: Any?, val first: String, val second: String, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    /** As a block (scope, continuation): finishes at once. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
