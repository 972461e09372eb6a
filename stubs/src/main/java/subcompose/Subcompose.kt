// Stand-in: Compose UI's SubcomposeSlotReusePolicy with its SlotIdSet, and the precomposed-slot handle, under invented names (SubcomposeLayoutState's internals are not public).
package subcompose

import androidx.collection.MutableScatterSet

interface SlotReusePolicy {
    fun retainSlots(slotIds: SlotIdSet)
    fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean
}

/** The slot ids that may be kept for reuse; set exposes the scatter set's element and link arrays. */
class SlotIdSet {
    @JvmField val set = LinkedSlots()

    fun remove(slotId: Any?): Boolean = set.remove(slotId)

    class LinkedSlots {
        @JvmField var elements = arrayOfNulls<Any?>(0)
        @JvmField var links = LongArray(0)
        @JvmField var head = Int.MAX_VALUE
        private val items = MutableScatterSet<Any?>()

        fun add(slotId: Any?) { items.add(slotId); relink() }
        fun remove(slotId: Any?): Boolean = items.remove(slotId).also { relink() }

        private fun relink() {
            elements = arrayOfNulls(items.size)
            links = LongArray(items.size)
            var i = 0
            items.forEach { elements[i] = it; i++ }
            for (k in 0 until i) links[k] = (if (k + 1 < i) (k + 1).toLong() else Int.MAX_VALUE.toLong()) shl 31
            head = if (i > 0) 0 else Int.MAX_VALUE
        }
    }
}

interface SlotHandle {
    fun dispose()
}

interface SlotApplier {
    fun apply(): SlotHandle
}

fun interface SubcomposeState {
    fun handleFor(slotId: Any?): SlotHandle
}
