/*
 * Runs one of ten callbacks with a single argument, chosen by the kind code, with first, second
 * and third holding the captured values that the chosen branch casts back to its own types. The
 * branches do the following: extend a timeout deadline and launch its task, register back
 * callbacks and return disposers, draw a hosted Android view, build handle disposers and layer
 * settings, map a visibility state to a transform origin, search for a drop target in a tree,
 * place measured constraint-layout children, and filter focus-search candidates. If kind and
 * captures do not match, the first cast fails with an exception. The secondary constructor fixes
 * kind 9, which falls into the final else branch together with any code above 8.
 */
package app.timer

import android.graphics.Canvas
import android.view.View
import app.animation.Animation
import app.animation.TransitionSpec
import app.ui.fling.VisibilityState
import app.back.BackDispatcher
import app.back.callbacks.BackCallback
import app.back.callbacks.BackEventCallback
import app.constraints.FrameLayerBlock
import app.constraints.LayoutDebug
import app.constraints.LayoutMeasurer
import app.coroutines2.Coroutines
import app.custom.CustomValue
import app.disposal.HandleDisposer
import app.dragdrop.DragDropManager
import app.dragdrop.DropTargetNode
import app.drawing.DrawArea
import app.effects.CallbackDisposer
import app.events.DropEvent
import app.focus.FocusController
import app.focus.FocusTarget
import app.format.Durations
import app.frames.WidgetFrame
import app.graphics.Canvases
import app.graphics.LayerScope
import app.graphics.Origin
import app.input.InputHandle
import app.interop.HolderLayout
import app.interop.HolderView
import app.keys.Keys
import app.layout.LayoutIds
import app.layout.MeasurableItem
import app.layout.PlaceScope
import app.layout.PlaceableItem
import app.log.ErrorHandler
import app.nodes.NodeUtils
import app.nodes.TraversalDecision
import app.nodes.TraversalNode
import app.nodes.TreeNode
import app.platform.OwnerView
import app.state.ValueHolder
import app.text.Strings
import app.utils.ResultUtils
import app.widgets.AnchorType
import app.widgets.GuideWidget
import app.widgets.Widget
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * The meaning of first, second and third depends entirely on kind, so each constructor call must
 * store them in the slots its branch reads. The class has arity 1: p1 is the callback argument,
 * and kinds 0, 1, 2 and 4 ignore it.
 */
class CallbackLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Stores controller in second and onFound in third, which is the layout the focus branch
     * expects for kind 9.
     */
    constructor(target: FocusTarget, controller: FocusController, onFound: (Any?) -> Any?) :
        this(target, 9, controller, onFound as Lambda<*>)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Kind 0 moves the deadline only when Durations.compare reports the remaining time
            // below options.extraTime. After that it launches the task in every case.
            0 -> {
                val timer = first as TimeoutOptionsHolder
                val remaining = timer.remaining()
                val options = second as TimeoutOptions
                if (Durations.compare(remaining, options.extraTime) < 0) {
                    val extra = options.extraTime
                    val deadline = timer.deadline
                    val addTime = AddTimeFunction(extra)
                    // Extend the deadline atomically, retrying if another update raced in
                    update@ while (true) {
                        val current = deadline.get()
                        // The new value is computed once from the deadline read just above. The
                        // inner loop retries the swap only while the deadline still holds that
                        // value. If another writer changed it, the outer loop reads the deadline
                        // again and recomputes, so AddTimeFunction is applied to the newest
                        // deadline.
                        val updated = addTime.invoke(current)
                        do {
                            if (deadline.compareAndSet(current, updated)) {
                                break@update
                            }
                        } while (deadline.get() === current)
                    }
                }
                val host = third as TimerHost
                // This launch runs whether or not the deadline was moved, with timer as the first
                // argument and a TimerTask bound to host.
                Coroutines.launch(timer, null, null, TimerTask(host, null, 1), 3)
                return Unit
            }
            // Kinds 1 and 2 differ only in the callback type and the mode number passed to
            // CallbackDisposer. Registration happens immediately, and the disposer wrapping the
            // same callback is the result.
            1 -> {
                val dispatcher = first as BackDispatcher
                val owner = second as androidx.lifecycle.LifecycleOwner
                val callback = third as BackCallback
                dispatcher.addCallback(owner, callback)
                return CallbackDisposer(callback, 3)
            }
            2 -> {
                val dispatcher = first as BackDispatcher
                val owner = second as androidx.lifecycle.LifecycleOwner
                val callback = third as BackEventCallback
                dispatcher.addCallback(owner, callback)
                return CallbackDisposer(callback, 4)
            }
            // Kind 3 draws a hosted view. first and third are the same HolderView, read once as a
            // HolderLayout for its flags and once as a plain View for drawing.
            3 -> {
                val drawArea = p1 as DrawArea
                val holder: HolderLayout = first as HolderView
                val node = second as TreeNode
                val view: View = third as HolderView
                val canvas = drawArea.drawContext().canvas()
                // Visibility 8 is View.GONE, so a gone view is skipped entirely and isDrawing is
                // never touched.
                if (holder.getView().getVisibility() != 8) {
                    // isDrawing stays true only for the span of the draw. When the node's owner is
                    // not an OwnerView, the flag is set and cleared without anything being drawn.
                    holder.isDrawing = true
                    val owner = node.owner
                    val ownerView: OwnerView?
                    if (owner is OwnerView) {
                        ownerView = owner
                    } else {
                        ownerView = null
                    }
                    if (ownerView != null) {
                        val nativeCanvas: Canvas = Canvases.nativeCanvas(canvas)
                        ownerView.`getAndroidViewsHandler$ui`()
                        view.draw(nativeCanvas)
                    }
                    holder.isDrawing = false
                }
                return Unit
            }
            // Kind 4 returns a HandleDisposer built from the handle, mode 2, the captured value
            // and the animation. It does nothing else.
            4 -> {
                val handle = first as InputHandle
                val animation = third as Animation
                val value = second
                return HandleDisposer(handle, 2, value, animation)
            }
            // Kind 5 configures a graphics layer. first gives alpha and second gives the scale
            // applied to both axes. Each holder that is null falls back to 1.0f. For example,
            // alpha holding 0.5 with a null scale gives alpha 0.5 and scale 1.0 on both axes.
            5 -> {
                val layer = p1 as LayerScope
                val scale = second as ValueHolder?
                val alpha = first as ValueHolder?
                layer.setAlpha(if (alpha != null) (alpha.getValue() as Number).toFloat() else 1.0f)
                layer.setScaleX(if (scale != null) (scale.getValue() as Number).toFloat() else 1.0f)
                layer.setScaleY(if (scale != null) (scale.getValue() as Number).toFloat() else 1.0f)
                val origin = third as ValueHolder?
                layer.setTransformOrigin(if (origin != null) (origin.getValue() as Origin).packedValue else Origin.DEFAULT)
                return Unit
            }
            // Kind 6 maps an enter/exit visibility state to a transform origin. Only Visible uses
            // the captured origin in first. PreEnter and PostExit both fall back to
            // Origin.DEFAULT.
            6 -> {
                val visibility = p1 as VisibilityState
                val spec = third as TransitionSpec
                val origin: Origin?
                when (visibility) {
                    VisibilityState.Visible -> origin = first as Origin?
                    VisibilityState.PreEnter -> {
                        origin = null
                        val transform = spec.transform
                    }
                    VisibilityState.PostExit -> {
                        origin = null
                        val transform = spec.transform
                    }
                    else -> {
                        // Any other state is reported through failNoMatch, and the branch returns
                        // null instead of an Origin.
                        ErrorHandler.failNoMatch()
                        return null
                    }
                }
                val packed = if (origin != null) origin.packedValue else Origin.DEFAULT
                // The result is always a new Origin wrapping the chosen packed value.
                return Origin(packed)
            }
            // Kind 7 visits nodes during a tree traversal. A node matches only if it is registered
            // in the drag-and-drop manager of the owner of the captured drop-target node and is
            // equal to what G returns for the drop event.
            7 -> {
                val node = p1 as TraversalNode
                val dropTarget = node as DropTargetNode
                val decision: TraversalDecision
                if (((NodeUtils.requireOwner(second as DropTargetNode) as OwnerView).getDragAndDropManager() as DragDropManager)
                        .targets.contains(dropTarget)
                    && ResultUtils.isEqual(dropTarget, androidx.glance.appwidget.protobuf.d1_2.G(third as DropEvent))
                ) {
                    (first as Ref.ObjectRef<Any?>).element = node
                    decision = TraversalDecision.CancelTraversal
                } else {
                    decision = TraversalDecision.ContinueTraversal
                }
                return decision
            }
            // Kind 8 places constraint-layout children. It first hands the map of measured
            // placeables to the measurer, then fills the frame cache if needed, then places each
            // measurable by its cached frame.
            8 -> {
                val scope = p1 as PlaceScope
                val measurer = first as LayoutMeasurer
                val measurables = second as List<*>
                val placeables = third as LinkedHashMap<*, *>
                val root = measurer.root
                measurer.placeables = placeables
                val frames = measurer.frames
                // The cache is filled only while it is empty, so later placement passes reuse the
                // frames recorded on the first pass. Only children whose payload is a
                // MeasurableItem get an entry.
                if (frames.isEmpty()) {
                    val children = root.children
                    val childCount = children.size
                    for (index in 0 until childCount) {
                        val widget = children.get(index) as Widget
                        val payload = widget.payload
                        if (payload is MeasurableItem) {
                            val frame = widget.frame
                            val owner = frame.widget
                            if (owner != null) {
                                // Bounds come from the owning widget's position and measured size.
                                // For example, x 10 with measuredWidth 40 gives left 10 and right
                                // 50.
                                frame.left = owner.x()
                                frame.top = owner.y()
                                frame.right = owner.x() + owner.measuredWidth
                                frame.bottom = owner.y() + owner.measuredHeight
                                frame.update(owner.frame)
                            }
                            val copy = WidgetFrame(frame)
                            // A new WidgetFrame built from the updated frame is stored under the
                            // payload's key, the same key the placement loop looks up.
                            frames.put(Keys.keyOf(payload), copy)
                        }
                    }
                }
                val measurableCount = measurables.size
                // A measurable is skipped when it has no cached frame, when the measurer has no
                // placeable for it, or when its frame visibility is 8.
                for (index in 0 until measurableCount) {
                    val measurable = measurables.get(index) as MeasurableItem
                    val frame = frames.get(Keys.keyOf(measurable)) as WidgetFrame?
                    if (frame != null) {
                        val placeable = measurer.placeables.get(measurable) as PlaceableItem?
                        if (placeable != null && frame.visibility != 8) {
                            // NaN marks a transform field as unset. Only when all nine are unset
                            // is the child placed without a graphics layer. Otherwise
                            // FrameLayerBlock receives the frame so it can apply the set values.
                            if (frame.rotationX.isNaN() && frame.rotationY.isNaN() && frame.rotationZ.isNaN()
                                && frame.translationX.isNaN() && frame.translationY.isNaN()
                                && frame.translationZ.isNaN() && frame.scaleX.isNaN()
                                && frame.scaleY.isNaN() && frame.alpha.isNaN()
                            ) {
                                val left = frame.left
                                val offset = 0L.toInt()
                                // The position is packed into one Long, with x in the high 32 bits
                                // and y masked into the low 32 bits so that a negative y cannot
                                // spill into x. For example, left 3 and top 7 pack to
                                // 0x0000000300000007. The offset is zero, so it changes neither
                                // value.
                                PlaceScope.place(
                                    scope,
                                    placeable,
                                    ((left - offset).toLong() shl 32) or ((frame.top - offset).toLong() and 0xffffffffL)
                                )
                            } else {
                                val layerBlock = FrameLayerBlock(frame, 0)
                                val left = frame.left
                                val offset = 0L.toInt()
                                val x = left - offset
                                scope.placeWithLayer(
                                    placeable,
                                    x,
                                    frame.top - offset,
                                    if (frame.translationZ.isNaN()) 0.0f else frame.translationZ,
                                    layerBlock
                                )
                            }
                        }
                    }
                }
                // Build a textual description of the laid-out widgets
                if (LayoutDebug.BOUNDS == null) {
                    // The root entry always reports left and top as 0, with right and bottom taken
                    // from the root's width and height.
                    val builder = StringBuilder("{   root: {interpolated: { left:  0,  top:  0,")
                    builder.append("  right:   " + root.width() + " ,")
                    builder.append("  bottom:  " + root.height() + " ,")
                    builder.append(" } }")
                    for (widget in root.children as ArrayList<Widget>) {
                        val payload = widget.payload
                        // Children without a measurable payload add text only when they are
                        // guidelines, and are then skipped. Orientation 0 is written as an
                        // hGuideline and any other value as a vGuideline.
                        if (payload !is MeasurableItem) {
                            if (widget is GuideWidget) {
                                builder.append(" " + widget.stringId + ": {")
                                val guide = widget
                                if (guide.orientation == 0) {
                                    builder.append(" type: 'hGuideline', ")
                                } else {
                                    builder.append(" type: 'vGuideline', ")
                                }
                                builder.append(" interpolated: ")
                                val left = guide.x()
                                val top = guide.y()
                                val startX = guide.x()
                                // Right and bottom are the guide's position plus its size. For
                                // example, x 100 with width 0 gives right 100.
                                val right = guide.width() + startX
                                val startY = guide.y()
                                builder.append(
                                    " { left: " + left + ", top: " + top + ", right: " + right + ", bottom: "
                                        + (guide.height() + startY) + " }"
                                )
                                builder.append("}, ")
                            }
                            continue
                        }
                        // A missing stringId is filled in from the payload's layout id. It stays
                        // null when there is no layout id, and a null id is then printed as the
                        // entry's name.
                        if (widget.stringId == null) {
                            var id = LayoutIds.layoutIdOf(payload)
                            if (id == null) {
                                payload.parentData()
                                id = null
                            }
                            widget.stringId = if (id != null) id.toString() else null
                        }
                        val frame = frames.get(Keys.keyOf(payload)) as WidgetFrame?
                        val owner: Widget? = frame?.widget
                        val current: WidgetFrame? = if (frame != null && owner != null) owner.frame else null
                        // A widget is left out when it has no cached frame or when that frame has
                        // no widget to read the current frame from.
                        if (current == null) {
                            continue
                        }
                        builder.append(" " + widget.stringId + ": {")
                        builder.append(" interpolated : ")
                        val custom: HashMap<*, *> = current.custom
                        builder.append("{\n")
                        // Fields are written in a fixed order through the shared append helpers.
                        // interpolatedPos is always written as NaN.
                        WidgetFrame.appendInt(current.left, "left", builder)
                        WidgetFrame.appendInt(current.top, "top", builder)
                        WidgetFrame.appendInt(current.right, "right", builder)
                        WidgetFrame.appendInt(current.bottom, "bottom", builder)
                        WidgetFrame.appendFloat(current.pivotX, "pivotX", builder)
                        WidgetFrame.appendFloat(current.pivotY, "pivotY", builder)
                        WidgetFrame.appendFloat(current.rotationX, "rotationX", builder)
                        WidgetFrame.appendFloat(current.rotationY, "rotationY", builder)
                        WidgetFrame.appendFloat(current.rotationZ, "rotationZ", builder)
                        WidgetFrame.appendFloat(current.translationX, "translationX", builder)
                        WidgetFrame.appendFloat(current.translationY, "translationY", builder)
                        WidgetFrame.appendFloat(current.translationZ, "translationZ", builder)
                        WidgetFrame.appendFloat(current.scaleX, "scaleX", builder)
                        WidgetFrame.appendFloat(current.scaleY, "scaleY", builder)
                        WidgetFrame.appendFloat(current.alpha, "alpha", builder)
                        WidgetFrame.appendInt(current.visibility, "visibility", builder)
                        WidgetFrame.appendFloat(Float.NaN, "interpolatedPos", builder)
                        val frameWidget = current.widget
                        if (frameWidget != null) {
                            // Only anchors connected to a target are written. Each one records the
                            // target owner's id, falling back to #PARENT when that id is null,
                            // along with the target anchor's type name and the margin.
                            for (type in AnchorType.values()) {
                                val anchor = frameWidget.anchor(type)
                                val anchorTarget = anchor?.target
                                if (anchor != null && anchorTarget != null) {
                                    builder.append("Anchor")
                                    builder.append(type.name)
                                    builder.append(": ['")
                                    var targetId = anchorTarget.owner.stringId
                                    if (targetId == null) {
                                        targetId = "#PARENT"
                                    }
                                    builder.append(targetId)
                                    builder.append("', '")
                                    builder.append(anchorTarget.type.name)
                                    builder.append("', '")
                                    builder.append(anchor.margin)
                                    builder.append("'],\n")
                                }
                            }
                        }
                        WidgetFrame.appendFloat(Float.NaN, "phone_orientation", builder)
                        WidgetFrame.appendFloat(Float.NaN, "phone_orientation", builder)
                        // A custom block is written only when the frame has custom values. Each
                        // entry's text depends on its type code. For a code outside the four
                        // handled, only the key and the colon are written.
                        if (custom.size != 0) {
                            builder.append("custom : {\n")
                            for (key in custom.keys as Set<String>) {
                                val value = custom.get(key) as CustomValue
                                builder.append(key)
                                builder.append(": ")
                                when (value.type) {
                                    900 -> {
                                        builder.append(value.intValue)
                                        builder.append(",\n")
                                    }
                                    901 -> {
                                        builder.append(value.floatValue)
                                        builder.append(",\n")
                                    }
                                    902 -> {
                                        builder.append("'")
                                        // The integer is formatted through CustomValue.colorString
                                        // and wrapped in quotes.
                                        builder.append(CustomValue.colorString(value.intValue))
                                        builder.append("',\n")
                                    }
                                    903 -> Strings.appendAll(builder, "'", null, "',\n")
                                }
                            }
                            builder.append("}\n")
                        }
                        builder.append("}\n")
                        builder.append("}, ")
                    }
                    builder.append(" }")
                }
                return Unit
            }
            else -> {
                // Kind 9 and any other code filter focus-search candidates. Reaching the captured
                // starting target yields false. Reaching the controller's root target is reported
                // as a failure and returns null. Any other candidate is passed to the onFound
                // lambda stored in third, and its Boolean result is returned.
                val focusTarget = p1 as FocusTarget
                val found: Boolean
                if (focusTarget == first as FocusTarget?) {
                    found = false
                } else {
                    if (focusTarget == (second as FocusController).rootTarget) {
                        ErrorHandler.fail("Focus search landed at the root.")
                        return null
                    }
                    found = ((third as Lambda<*>) as (Any?) -> Any?).invoke(focusTarget) as Boolean
                }
                return found
            }
        }
    }
}
