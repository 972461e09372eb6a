// Stand-in: the app's restart-scope handle; whichever block field the app sets is run by the real ScopeUpdateScope.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

open class RestartScope(real: ScopeUpdateScope) : ScopeUpdateScope {
    @JvmField var d: Any? = null
    @JvmField var block: Any? = null
    @JvmField var updateBlock: Any? = null
    @JvmField var onRestart: Any? = null

    init {
        @Suppress("UNCHECKED_CAST")
        real.updateScope { c, flags -> ((d ?: block ?: updateBlock ?: onRestart) as ((Any?, Any?) -> Any?)?)?.invoke(c, flags) }
    }

    override fun updateScope(block: (Composer, Int) -> Unit) { d = block }
}
