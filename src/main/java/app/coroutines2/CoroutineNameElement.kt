/*
 * A coroutine context element that carries a name and is keyed by its companion, so a context
 * holds at most one; it prints as CoroutineName(name).
 */
package app.coroutines2

import kotlin.coroutines.AbstractCoroutineContextElement

data class CoroutineNameElement(val name: String = "Room Invalidation Tracker Refresh") : AbstractCoroutineContextElement(CoroutineNameElement) {
    companion object Key : kotlin.coroutines.CoroutineContext.Key<CoroutineNameElement>
    override fun toString(): String = "CoroutineName($name)"
}
