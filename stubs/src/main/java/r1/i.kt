// Stand-in: Compose's Saver under its R8 name (m = save, j = restore) and the saveable holder that is its SaverScope (a_2: a = the saver); hands on to androidx.compose.runtime.saveable.
package r1

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

open class a_2(private val scope: SaverScope? = null) : SaverScope {
    @JvmField var a: Any? = null
    /** The holder's current value, which its value provider saves through [a]. */
    @JvmField var d: Any? = null

    override fun canBeSaved(value: Any): Boolean = scope?.canBeSaved(value) ?: true
}

interface i : Saver<Any?, Any> {
    fun m(p0: a_2, p1: Any?): Any?
    fun j(p0: Any?): Any?

    override fun SaverScope.save(value: Any?): Any? = m(this as? a_2 ?: a_2(this), value)
    override fun restore(value: Any): Any? = j(value)
}
