// Stand-in: Compose foundation's LazyLayoutItemContentFactory (internal there): the content type of a slot's key.
package lazylayout

fun interface ItemContentFactory {
    fun contentType(slotId: Any?): Any?
}
