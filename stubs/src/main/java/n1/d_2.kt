// Stand-in: the app's ComposableLambdaImpl (minified n1.d_2), handed on to the real lambda from composableLambdaInstance / rememberComposableLambda; typed as the Unit-returning composable function shapes that callers pass it as.
package n1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

open class d_2(@JvmField val real: ComposableLambda) :
    Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit>, Function4<Any?, Any?, Composer, Int, Unit> {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
    constructor(key: Int, tracked: Boolean, block: Any) : this(composableLambdaInstance(key, tracked, block))

    override fun invoke(c: Composer, changed: Int) { real.invoke(c, changed) }
    override fun invoke(p1: Any?, c: Composer, changed: Int) { real.invoke(p1, c, changed) }
    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int) { real.invoke(p1, p2, c, changed) }
}
