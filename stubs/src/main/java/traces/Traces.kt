// Stand-in: Compose runtime's source-information trace builder: one frame per group from the given parent.
package traces

import runtime.SlotEditor

object Traces {
    @JvmStatic
    fun build(editor: SlotEditor, index: Int?, parent: Int, dataIndex: Int): List<Any?> =
        listOf(mapOf("group" to parent, "dataIndex" to dataIndex, "slot" to index))
}
