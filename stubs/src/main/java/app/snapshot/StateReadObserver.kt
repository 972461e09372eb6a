// Stand-in: Compose runtime's SnapshotStateObserver and its ObservedScopeMap (internal), holding the read bookkeeping the code writes; maps from androidx.collection.
package app.snapshot

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap

typealias ReadCountMap = MutableObjectIntMap<Any>

class ObservedScopeMap {
    var currentScope: Any? = null
    var currentToken: Int = -1
    var currentScopeReads: ReadCountMap? = null
    val scopeToValues = MutableScatterMap<Any, ReadCountMap>()
    val valueToScopes = MutableScatterMap<Any, MutableSet<Any>>()

    fun recordRead(value: Any?, token: Int, scope: Any, reads: ReadCountMap) {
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
