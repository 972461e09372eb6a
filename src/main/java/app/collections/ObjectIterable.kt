/*
 * Wraps one of several kinds of source and, on each iterator call, returns an iterator chosen by
 * sourceType. The no-argument form starts as type 3 with an empty copy-on-write list, whose
 * iterators see a snapshot taken when they are created.
 */
package app.collections

import androidx.core.view.e1_2
import app.state.CategoryItemIterator
import app.ui.DispatchedAction
import java.util.concurrent.CopyOnWriteArrayList
import lookup.Lookup
import markers.Tagged

/**
 * Iterable over a [source] whose kind is given by [sourceType].
 */
class ObjectIterable : Iterable<Any?>, Tagged {

    /**
     * Any value other than 0 to 3 falls through to the Lookup cast.
     */
    val sourceType: Int

    val source: Any?

    override fun iterator(): Iterator<Any?> = when (sourceType) {
        0 -> CategoryItemIterator(source as ItemGroup?)
        1 -> e1_2(source as Array<Any?>?)
        2 -> WrappedIterator(((source as DispatchedAction).target as Array<Any?>).iterator())
        3 -> (source as CopyOnWriteArrayList<*>).iterator()
        else -> e1_2(source as Lookup?)
    }

    constructor() {
        source = CopyOnWriteArrayList<Any?>()
        sourceType = 3
    }

    constructor(source: Any?, sourceType: Int) {
        this.sourceType = sourceType
        this.source = source
    }

}
