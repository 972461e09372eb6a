// Stand-in: Compose runtime's SnapshotStateObserver and its ObservedScopeMap (internal), holding the read bookkeeping the code writes; maps from androidx.collection.
package app.snapshot

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap

class ObservedScopeMap {
    var currentScope: Any? = null
    var currentToken: Int = -1
    var currentScopeReads: MutableObjectIntMap<Any>? = null
    val scopeToValues = MutableScatterMap<Any, MutableObjectIntMap<Any>>()
    val valueToScopes = MutableScatterMap<Any, MutableSet<Any>>()

    fun recordRead(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any>) {
        if (value == null) return
        val previous = reads.getOrDefault(value, -1)
        reads.put(value, token)
        if (previous == -1) valueToScopes.getOrPut(value) { mutableSetOf() }.add(scope)
    }
}

class StateReadObserver {
    @JvmField val lock = Any()
    @JvmField var currentMap: ObservedScopeMap? = null
}
