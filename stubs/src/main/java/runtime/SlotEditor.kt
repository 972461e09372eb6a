// Stand-in: Compose runtime's SlotWriter as the trace code reads it (current parent group, group array, data index).
package runtime

class SlotEditor {
    @JvmField var parent = -1
    @JvmField var groups = IntArray(0)

    /** Each group takes 5 ints; the data anchor is at offset 4. */
    fun dataIndex(groups: IntArray, group: Int): Int = if (group * 5 + 4 < groups.size) groups[group * 5 + 4] else 0
}
