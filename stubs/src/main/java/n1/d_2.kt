// Stand-in: the app's ComposableLambdaImpl (minified n1.d_2), handed on to the real lambda from composableLambdaInstance / rememberComposableLambda.
package n1

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class d_2(@JvmField val real: ComposableLambda) : ComposableLambda by real {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, block))
}
