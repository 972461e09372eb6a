// Stand-in: Compose UI's InternalPointerEvent (the changes by pointer id, and the event they came from).
package pointers

class PointerEventData(@JvmField val changes: Any?, @JvmField val source: Any?)
