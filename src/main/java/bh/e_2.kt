// App class written from its one caller (CoroutineTask 10): the launch block that animates one of the two animatables
// (kind 0: the faded-in alpha, kind 1: the second one) every ten seconds. Its body is in no file of the tree, so it takes
// its arguments and finishes at once.
package bh

import kotlin.coroutines.Continuation

class e_2(val animatable: v.b_2, completion: Continuation<*>?, val kind: Int) : (Any?, Any?) -> Any? {
    /** As a launch block (scope, continuation): finishes at once. */
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
