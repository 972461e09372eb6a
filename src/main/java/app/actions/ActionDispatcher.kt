/*
 * Packs a kind code and two untyped values into one object and, when it is invoked with no
 * arguments, casts those values to the types that kind expects and runs one of many unrelated
 * actions. The actions include opening a goal-set detail screen, launching coroutines, building
 * serialization descriptors, finding a value inside a Compose slot table and computing a point for
 * a dragged text-selection handle. Control takes one path: a constructor stores the three fields,
 * and invoke switches on kind once and returns either Unit or a computed value. The only state
 * passed back outside the return value goes through a Ref.ObjectRef that the caller supplies. A
 * receiver or argument of the wrong type fails with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package app.actions

import android.content.Context
import android.content.Intent
import android.view.textclassifier.TextClassification
import androidx.fragment.app.a_2
import androidx.work.impl.WorkDatabase
import kotlinx.serialization.ContextualSerializer as DescriptorSource
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import app.files.MimeType as Choice
import androidx.compose.runtime.RememberObserverHolder as RememberedValue
import app.core.LazyInitializer
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import app.coroutines2.Coroutines
import kotlinx.serialization.descriptors.SerialDescriptor
import share.ExportFormatDialog as ActionDialog
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.node.currentValueOf
import app.errors.CoroutineErrors
import app.events.Event
import app.events.EventSource
import androidx.compose.ui.focus.FocusManager as FocusTarget
import app.favorites.edit.GoalItemHolder
import app.goalset2.GoalSetDetailFragment
import app.goalset2.GoalsFragment
import androidx.compose.ui.layout.LayoutCoordinates as PositionCalculator
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as LocalNode
import app.modifiers.OutlineNode
import androidx.compose.ui.layout.LayoutCoordinates as Coordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.material3.SwipeToDismissBoxState as PendingRequest
import app.contest.ui.animationCoroutine
import kotlinx.coroutines.launch
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.tasks.SuspendAction
import app.textactions.TextClassifierActions
import androidx.compose.runtime.tooling.CompositionErrorContextImpl as CompositionHolder
import androidx.compose.runtime.tooling.ObjectLocation as SlotLocation
import androidx.compose.runtime.tooling.ComposeStackTrace as SlotPath
import app.types.TypeInfo
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import io.swagger.client.model.GoalResponse
import io.swagger.client.model.GoalSetResponse
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.ClassReference as e_2
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity

/**
 * One instance stands for one deferred call; invoking it again repeats the same action with the
 * same values.
 */
class ActionDispatcher : Function0<Any?> {
    /**
     * What receiver and argument hold depends entirely on kind; invoke casts them branch by
     * branch.
     */
    @JvmField
    val receiver: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val kind: Int

    /**
     * The scope-and-block form is shorthand for kind 14, which launches the block in the scope.
     */
    constructor(scope: CoroutineScope, block: Function1<*, *>) : this(14, scope, block)

    /**
     * Kind is not checked here, so any value out of range falls to the else branch of invoke.
     */
    constructor(kind: Int, receiver: Any?, argument: Any?) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * getDeclaredField searches only the runtime class of owner itself, not its superclasses, so a
     * field declared in a parent class throws NoSuchFieldException.
     */
    private fun privateField(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    override fun invoke(): Any? {
        // Branches that run only for their side effects return this Unit.
        val unit = Unit

        return when (kind) {
            // The function's own result is returned unchanged.
            0 -> (receiver as (WorkDatabase) -> Any?).invoke(argument as WorkDatabase)
            1 -> {
                val fragment = receiver as GoalsFragment
                val response = argument as GoalSetResponse
                (fragment.activity as? CyvoNexActivity)?.dismissBalloons()
                // If the fragment is detached, activity is null and nothing is shown, yet Unit is
                // still returned; the balloon dismissal above only takes effect when the activity
                // is a CyvoNexActivity.
                val fragmentManager = fragment.activity?.supportFragmentManager
                if (fragmentManager != null) {
                    val transaction = a_2(fragmentManager)
                    val detailFragment = GoalSetDetailFragment(response)
                    // The detail fragment keeps a back reference to the GoalsFragment that opened
                    // it.
                    detailFragment.goalsFragment = fragment
                    transaction.g()
                    // The detail fragment is placed in android.R.id.content, the activity's root
                    // content view.
                    transaction.f(detailFragment, android.R.id.content)
                    transaction.d(GoalSetDetailFragment::class.java.name)
                    transaction.j()
                }
                unit
            }
            2 -> {
                val typeInfo = receiver as TypeInfo
                val reference = argument as e_2
                // lazyOf returns an already-initialized Lazy, so the LazyInitializer is built now
                // and not on first access.
                lazyOf(LazyInitializer(typeInfo, reference))
            }
            3 -> {
                val dialog = receiver as ActionDialog
                val choice = argument as Choice
                // The dialog is dismissed first; the follow-up work then runs in a coroutine on
                // the main dispatcher, tied to the dialog's lifecycle owner.
                dialog.dismiss()
                Coroutines.launch(dialog.lifecycleOwner, Dispatchers.Main, null, SuspendAction(dialog, choice, null, 12), 2)
                unit
            }
            // The argument's result goes back to the caller through the ref's element rather than
            // through the return value.
            4 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as Function0<*>).invoke()
                unit
            }
            // Returns where the top-left corner of the argument's coordinates lies in the
            // receiver's local space; the argument is called on each invoke, so it reflects the
            // current layout.
            5 -> {
                (receiver as PositionCalculator).localPositionOf((argument as Function0<*>).invoke() as Coordinates, androidx.compose.ui.geometry.Offset.Zero)
            }
            6 -> {
                val source = receiver as EventSource
                val event = argument as Event
                // The listener is read at call time, so a listener swapped in after construction
                // receives the event.
                source.listener.invoke(event)
                unit
            }
            7 -> {
                TextClassifierActions.perform(receiver as Context, argument as TextClassification)
                unit
            }
            8 -> {
                // compose-runtime's CompositionErrorContextImpl (the stack trace it attaches to a value):
                // its composer is a GapComposer, whose slot table and group trace are private (reflection).
                val composition = privateField(receiver as CompositionHolder, "composer") as androidx.compose.runtime.GapComposer
                val slotTable = privateField(composition, "slotTable") as androidx.compose.runtime.composer.gapbuffer.SlotTable
                // The reader has to be closed, so the finally block closes it even if the search
                // throws partway.
                val reader = slotTable.openReader()
                var group = 0
                var location: SlotLocation? = null
                // Finds the first group whose node, or one of whose slots, holds the argument.
                try {
                    search@ while (group < slotTable.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            // Matching uses identity, not equals, and also accepts a
                            // RememberedValue whose wrapped object is the argument.
                            if (node === argument || (node as? RememberedValue)?.wrapped === argument) {
                                // A null slot index records that the group's node, not one of its
                                // slots, matched.
                                location = SlotLocation(group, null)
                                break@search
                            }
                        }
                        val next = group + 1
                        // Each group takes five entries in groups. This group's slot count runs
                        // from its own slot anchor to the next group's entry, or to slotsSize for
                        // the last group. For example, an anchor of 10 and a next value of 13
                        // gives 3 slots. (The reader's slotSize computes it from its private groups.)
                        val slotCount = reader.slotSize(group)
                        for (slot in 0 until slotCount) {
                            val value = reader.groupGet(group, slot)
                            if (value === argument || (value as? RememberedValue)?.wrapped === argument) {
                                location = SlotLocation(group, slot)
                                break@search
                            }
                        }
                        // Groups are visited in index order, so the lowest-numbered matching group
                        // wins.
                        group = next
                    }
                } finally {
                    reader.close()
                }

                val path = if (location != null) {
                    // A second reader stays open for the length of the reflective
                    // stackTraceForGroup call, which receives the group and the slot offset (null
                    // when the node matched).
                    val pathReader = slotTable.openReader()
                    val slots = try {
                        composition.javaClass.getDeclaredMethod("stackTraceForGroup", Int::class.javaPrimitiveType, Integer::class.java)
                            .apply { isAccessible = true }.invoke(composition, location.group, location.dataOffset) as List<*>
                    } finally {
                        pathReader.close()
                    }
                    // The parent composition's frames come after the frames for the found group.
                    slots + composition.parentStackTrace()
                } else {
                    emptyList()
                }
                // When nothing matched, the stack trace is built from an empty list.
                SlotPath(path as List<androidx.compose.runtime.tooling.ComposeStackTraceFrame>, composition.sourceMarkersEnabled)
            }
            9 -> {
                val name = receiver as String
                val source = argument as DescriptorSource<*>
                // The contextual descriptor has no element descriptors; its annotations come from
                // the private fallback serializer's descriptor, or are an empty list when there is
                // no fallback.
                buildSerialDescriptor(name, SerialKind.CONTEXTUAL, *arrayOf<SerialDescriptor>()) { annotations = (privateField(source, "fallbackSerializer") as kotlinx.serialization.KSerializer<*>?)?.descriptor?.annotations.orEmpty() }
            }
            10 -> {
                (receiver as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(argument)
                unit
            }
            11 -> {
                val node = receiver as OutlineNode
                val scope = argument as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                // The outline is rebuilt on every call from the shape, the current draw size and
                // layout direction, with the draw scope passed as the density.
                node.outline = node.shape.createOutline(scope.size, scope.layoutDirection, scope)
                unit
            }
            12 -> {
                (receiver as Ref.ObjectRef<Any?>).element = (argument as LocalNode).currentValueOf(LocalPinnableContainer)
                unit
            }
            13 -> {
                val manager = receiver as androidx.compose.foundation.text.selection.TextFieldSelectionManager
                // packedValue stores width in the high 32 bits and height in the low 32, so
                // shifting right by 32 below yields the width.
                val size = ((argument as androidx.compose.runtime.MutableState<*>).value as androidx.compose.ui.unit.IntSize).packedValue
                val dragPosition = manager.currentDragPosition
                // Both halves hold the bits of a float NaN, which marks an unspecified offset.
                var center = 9205357640488583168L
                if (dragPosition != null) {
                    val position = dragPosition
                    val text = manager.transformedText
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle
                        // A null handle maps to -1 and leaves the center unspecified; ordinals 0
                        // and 1 (mapped 1 and 2) read the selection start, ordinal 2 (mapped 3)
                        // reads the end, and any other value reaches unreachable and returns null.
                        val mapped = if (handle == null) -1 else handle.ordinal + 1
                        if (mapped != -1) {
                            val bits: Long
                            if (mapped != 1 && mapped != 2) {
                                if (mapped != 3) {
                                    CoroutineErrors.unreachable()
                                    return null
                                }
                                bits = manager.value.selection.end.toLong()
                            } else {
                                bits = manager.value.selection.start.toLong()
                            }
                            val offset = bits.toInt()
                            val state = manager.state
                            if (state != null) {
                                val layoutHolder = state.layoutResult
                                if (layoutHolder != null) {
                                    val currentState = manager.state
                                    if (currentState != null) {
                                        val annotated = currentState.textDelegate.text
                                        if (annotated != null) {
                                            // The selection offset is mapped into the transformed
                                            // text and then clamped to its length, so the line
                                            // lookup below never sees an offset out of range.
                                            val startOffset = manager.offsetMapping.originalToTransformed(offset).coerceIn(0, annotated.text.length)
                                            val xPos = layoutHolder.translateDecorationToInnerCoordinates(position).x
                                            val textLayout = layoutHolder.value
                                            val paragraphs = textLayout.multiParagraph
                                            val line = paragraphs.getLineForOffset(startOffset)
                                            val left = textLayout.getLineLeft(line)
                                            val right = textLayout.getLineRight(line)
                                            // Taking min and max of the line edges keeps the clamp
                                            // valid when the left edge lies to the right of the
                                            // right edge.
                                            val clampedX = xPos.coerceIn(Math.min(left, right), Math.max(left, right))
                                            // The drag may run past the line by at most half the
                                            // field width. For a width of 200 and a line spanning
                                            // 0 to 200, xPos 260 clamps to 200 with a gap of 60,
                                            // below 100, so the center is set; xPos 350 gives a
                                            // gap of 150 and the center stays unspecified. A
                                            // packed size of 0 skips the test.
                                            if (size == 0L ||
                                                !(Math.abs(xPos - clampedX) > (size shr 32).toInt() / 2)
                                            ) {
                                                val top = paragraphs.getLineTop(line)
                                                // The y value is the vertical midpoint of the line
                                                // holding the selection offset.
                                                val centerY = (paragraphs.getLineBottom(line) - top) / 2 + top
                                                // x goes into the high 32 bits and y into the low
                                                // 32, the layout Offset uses for its packed value.
                                                center = (java.lang.Float.floatToRawIntBits(clampedX).toLong() shl 32) or
                                                        (java.lang.Float.floatToRawIntBits(centerY).toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Wraps the packed bits: a real point when every check passed, the unspecified
                // value otherwise.
                androidx.compose.ui.geometry.Offset(center)
            }
            14 -> {
                val scope = receiver as CoroutineScope
                val block = argument as suspend () -> Any?
                scope.launch(start = CoroutineStart.UNDISPATCHED) { block() }
                unit
            }
            15 -> {
                val holder = receiver as GoalItemHolder
                val response = argument as GoalResponse
                val viewModel = holder.viewModel.viewModel
                if (viewModel != null) {
                    val value = viewModel.goalSetLiveData.value
                    if (value != null) {
                        // The response is removed by equals, and the same list object is assigned
                        // back so LiveData notifies its observers; LiveData's value setter must
                        // run on the main thread.
                        value.goals?.remove(response)
                        viewModel.goalSetLiveData.value = value
                    }
                }
                unit
            }
            16 -> {
                val serializer = receiver as EnumSerializer<*>
                val name = argument as String
                val values = privateField(serializer, "values") as Array<out Enum<*>>
                // Each enum constant becomes one element, in declaration order, named by Enum.name
                // and never optional.
                val descriptor: PluginGeneratedSerialDescriptor = EnumDescriptor(name, values.size)
                for (e in values) {
                    descriptor.addElement(e.name, false)
                }
                descriptor
            }
            17 -> {
                val name = receiver as String
                val serializer = argument as ObjectSerializer<*>
                // The object descriptor has no elements; its annotations are copied from the
                // serializer's private _annotations list.
                buildSerialDescriptor(name, StructureKind.OBJECT, *arrayOf<SerialDescriptor>()) { annotations = privateField(serializer, "_annotations") as List<Annotation> }
            }
            18 -> {
                val callback = receiver as Function0<*>
                val context = argument as Context
                // The callback runs before the settings screen opens; starting an activity from a
                // non-activity context without FLAG_ACTIVITY_NEW_TASK throws.
                callback.invoke()
                context.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                unit
            }
            19 -> {
                val target = receiver as FocusTarget
                (argument as androidx.compose.runtime.MutableState<Any?>).value = false
                target.clearFocus()
                unit
            }
            else -> {
                // Every kind without its own branch lands here, including negative values and any
                // above 19, and launches an animation coroutine on the scope's default dispatcher.
                val scope = receiver as CoroutineScope
                val request = argument as PendingRequest
                scope.launch { animationCoroutine(1, request) }
                unit
            }
        }
    }
}
