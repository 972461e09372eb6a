// Stand-in: foundation's AnchoredDraggableState under its R8 name z.r_2, as a Kotlin typealias of the draggable stand-in.
package z

typealias r_2 = draggable.DraggableAnchorState
