// Several branches are Compose's own lambdas over its internal classes, reached as the library's code reaches them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.goalset

import android.app.Notification
import android.content.Context
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import androidx.work.WorkInfo
import app.ble.DvisionNavigator
import app.common.PermissionUtils
import app.devices.BluetoothDeviceInfo
import app.devices.DeviceType
import app.devices.entityAdapter
import app.dialogs.ChipView
import app.goalset2.GoalSetBrowserContent
import app.goalset2.GoalSetBrowserFragment
import app.goalset2.GoalsListAdapter
import app.goalset2.GoalSetComposables
import app.goalset2.GoalSetDetailFragment
import app.goalset2.GoalSetEditFragment
import app.goalset2.GoalsetClickListener
import app.maps.flow.OfflineMapsLoader
import app.ui.PlacementBlockFactory
import app.ui3.NotificationDialogHelper
import app.waypoint.IndexedItemGetter
import app.waypoint.WaypointItemContent
import com.ixvibex.dvision.DeviceConnection
import io.swagger.client.model.GoalSetResponse
import org.mibevel.R
import org.mibevel.lib.databinding.GoalsetBrowserViewBinding
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.Preference
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkName
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkTag
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Handles a lambda-style dispatch. The opcode selects the behaviour.
 */
class GoalSetHandler(
    val opcode: Int,
    val receiver: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the opcode 22 handler: the range becomes the receiver and the observer the payload,
     * and the TextLinkScope argument is not stored. The handler is then invoked with the annotator
     * scope as its target.
     */
    internal constructor(textModifier: androidx.compose.foundation.text.TextLinkScope, range: androidx.compose.ui.text.AnnotatedString.Range<*>, observer: androidx.compose.foundation.text.LinkStateInteractionSourceObserver) : this(22, range, observer)

    /**
     * Builds the opcode 1 handler, with the item provider as the receiver and the line provider as
     * the payload, so invoke(index) measures a single grid item.
     */
    internal constructor(lineProvider: androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider, itemProvider: androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider) : this(1, itemProvider, lineProvider)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? {
        // Opcodes 0 to 28 each have their own branch, and every other value, negative ones
        // included, falls to the else branch.
        return when (opcode) {
            0 -> {
                // Opcode 0 takes a line index as its target and returns one (item index,
                // constraints) pair for each span in that line's configuration.
                val spanLayout = receiver as androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider
                val lineProvider = payload as androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
                // The configuration supplies the first item index of the line and its spans in
                // order, and the loop below walks both together.
                val configuration = spanLayout.getLineConfiguration(target as Int)
                var itemIndex = configuration.firstItemIndex
                val spans = configuration.spans
                // The list is sized to the span count, which is also the number of pairs returned.
                val result = ArrayList<Pair<Int, androidx.compose.ui.unit.Constraints>>(spans.size)
                var slot = 0
                // slot is the running sum of the spans before each entry. For spans 1, 2, 1 the
                // slots are 0, 1, 3, and itemIndex counts up from configuration.firstItemIndex.
                for (index in 0 until spans.size) {
                    val span = spans[index].currentLineSpan
                    // For a line whose first item is 10, with spans 1, 2 and 1, the pairs are (10,
                    // childConstraints(0, 1)), (11, childConstraints(1, 2)) and (12,
                    // childConstraints(3, 1)).
                    result.add(Pair(itemIndex, lineProvider.childConstraints(slot, span)))
                    itemIndex++
                    slot += span
                }
                // An empty span list gives an empty result.
                result
            }
            1 -> {
                val lineProvider = payload as androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
                val itemProvider = receiver as androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
                val index = target as Int
                // The span of the item at this index sets the width of its constraints, measured
                // from slot 0.
                val span = lineProvider.spanOf(index)
                // Lane 0, with the provider's own main-axis spacing.
                itemProvider.getAndMeasure(
                    index,
                    0,
                    span,
                    lineProvider.childConstraints(0, span)
                )
            }
            2 -> {
                // Opcode 2 disposes node.x if it is set and clears it, then resumes request.c with
                // success and clears it. A second call finds both fields null and does nothing.
                val node = receiver as h0.c_2
                val request = payload as h0.d_2
                node.x?.dispose()
                node.x = null
                request.c?.resumeWith(Result.success(Unit))
                request.c = null
                Unit
            }
            3 -> {
                // The lazy layout's saveable state holder (file-private in Compose): the key leaves its previously
                // composed keys while composed and returns to them when disposed.
                val keys = ComposeHidden.field(receiver!!, "previouslyComposedKeys") as androidx.collection.MutableScatterSet<Any>
                // payload!! throws if the key is null. Removing a key that is absent changes
                // nothing.
                keys.remove(payload!!)
                // The returned DisposableEffectResult adds the same key back. Because the set
                // ignores duplicates, a key that is already present stays there only once.
                object : androidx.compose.runtime.DisposableEffectResult {
                    override fun dispose() {
                        keys.add(payload)
                    }
                }
            }
            4 -> {
                // Opcode 4 takes the restored map as its target. The receiver may be null.
                val parent = receiver as androidx.compose.runtime.saveable.SaveableStateRegistry?
                val items = payload as androidx.compose.runtime.saveable.SaveableStateHolder
                val snapshot = target as Map<String, List<Any?>>
                // construct uses the first declared constructor that takes three parameters, and
                // passes the parent, the map and the holder in that order.
                ComposeHidden.construct(
                    "androidx.compose.foundation.lazy.layout.LazySaveableStateHolder",
                    parent,
                    snapshot,
                    items
                )
            }
            5 -> {
                // Opcode 5 takes the constraints state as its target.
                val job = receiver as kotlinx.coroutines.Job
                val completion = payload as kotlinx.coroutines.channels.ProducerScope<Any?>
                // trySend does not suspend, and its result is not read, so the branch returns Unit
                // whether or not the channel accepts the value.
                val result = target as androidx.work.impl.constraints.ConstraintsState
                // The job gets cancel(null) before the completion receives the result.
                job.cancel(null)
                (completion as kotlinx.coroutines.channels.SendChannel<Any?>).trySend(result)
                Unit
            }
            6 -> {
                // Opcode 6 takes the connection as its target and passes it, together with the
                // device, to entityAdapter.H.
                val dao = receiver as OfflineMapsLoader
                val device = payload as BluetoothDeviceInfo
                val connection = target as SQLiteConnection
                dao.entityAdapter.H(connection, device)
                Unit
            }
            7 -> {
                // Opcode 7 runs as a placement block, with the placement scope as its target.
                val state = receiver as MutableState<Any?>
                val placeables = payload as ArrayList<Any?>
                val scope = target as androidx.compose.ui.layout.Placeable.PlacementScope
                // The pager's pages are placed in the motion frame of reference, which is set only while they are
                // placed and is reset right after it.
                scope.withMotionFrameOfReferencePlacement {
                    // Each entry must be a MeasuredPage, and the pages are placed in list order.
                    placeables.forEach { (it as androidx.compose.foundation.pager.MeasuredPage).place(this) }
                }
                // The value is read and then discarded. In Compose, a state read made during
                // placement makes layout place again when that state changes.
                state.value
                Unit
            }
            8 -> {
                // Opcode 8 removes the block from the Handler held in the dispatcher's handler
                // field. field() throws NoSuchFieldException if no class in the dispatcher's
                // hierarchy declares that field. On Android, removing a Runnable that was never
                // posted does nothing.
                val dispatcher = receiver as kotlinx.coroutines.MainCoroutineDispatcher
                val block = payload as Runnable
                (ComposeHidden.field(dispatcher, "handler") as android.os.Handler).removeCallbacks(block)
                Unit
            }
            9 -> {
                // Opcode 9 does nothing when the POST_NOTIFICATIONS permission is missing, or when
                // the target device has no name.
                val context = receiver as Context
                val navigator = payload as DvisionNavigator
                val state = target as DeviceConnection.State
                if (PermissionUtils.hasPermission(context, "android.permission.POST_NOTIFICATIONS")) {
                    // notify and cancel both use the navigator's addressHash as the id. As a
                    // result, each state change replaces or removes the notification that an
                    // earlier state posted.
                    val notificationId = navigator.addressHash
                    val deviceName = navigator.deviceManager.targetDevice?.name
                    if (deviceName != null) {
                        // CONNECTING and CONNECTED take finished notifications from the helper.
                        // CONNECTION_LOST starts from a builder and sets its own title and text
                        // before build().
                        val notification: Notification? = when (state) {
                            DeviceConnection.State.CONNECTING -> {
                                NotificationDialogHelper.buildConnectionStatusNotification(
                                    context,
                                    deviceName,
                                    DeviceType.TilsberkDvisionCockpit,
                                    false
                                )
                            }
                            DeviceConnection.State.CONNECTED -> {
                                NotificationDialogHelper.buildConnectedNotification(
                                    context,
                                    deviceName,
                                    DeviceType.TilsberkDvisionCockpit,
                                    false
                                )
                            }
                            DeviceConnection.State.CONNECTION_LOST -> {
                                NotificationDialogHelper.buildConnectionLostBuilder(
                                    context,
                                    DeviceType.TilsberkDvisionCockpit,
                                    false
                                ).apply {
                                    setContentTitle(context.getString(R.string.BluetoothNotificationDisconnectedTitle))
                                    // The description resource is a format pattern, and deviceName
                                    // fills its argument. String.format uses the default locale.
                                    setContentText(String.format(context.getString(R.string.BluetoothNotificationDisconnectedDescription), deviceName))
                                }.build()
                            }
                            else -> null
                        }
                        // Other states remove the connection notification.
                        if (notification != null) {
                            // Posting with an id that is already showing updates that notification
                            // in place.
                            NotificationManagerCompat.from(context).notify(notificationId, notification)
                        } else {
                            // Cancelling an id that has no notification showing has no effect.
                            NotificationManagerCompat.from(context).cancel(notificationId)
                        }
                    }
                }
                Unit
            }
            10 -> {
                // Opcodes 10 to 14 and 17 share one shape: the DAO comes from the receiver, the
                // entity from the payload and the connection from the target, and the branch calls
                // dao.b.H(connection, entity) and returns Unit. Only the DAO and entity types
                // differ.
                val dao = receiver as l8.b_2
                val entity = payload as Dependency
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            11 -> {
                val dao = receiver as l8.d_2
                val entity = payload as Preference
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            12 -> {
                val dao = receiver as l8.h_2
                val entity = payload as SystemIdInfo
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            13 -> {
                val dao = receiver as l8.k_2
                val entity = payload as WorkName
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            14 -> {
                val dao = receiver as l8.m_2
                val entity = payload as WorkProgress
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            15 -> {
                // Opcode 15 writes the state value that ud.b_2.Z gives for this state into the row
                // with the given id. SQLite bind indexes start at 1. An id that matches no row
                // updates nothing.
                val state = receiver as WorkInfo.State
                val id = payload as String
                val connection = target as SQLiteConnection
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                try {
                    // The value of the try expression is what ud.b_2.D(connection) returns, and
                    // that value is also the branch's result.
                    statement.bindLong(1, ud.b_2.Z(state).toLong())
                    statement.bindText(2, id)
                    statement.step()
                    ud.b_2.D(connection)
                } finally {
                    // The statement is closed even when a bind, step or D call throws.
                    statement.close()
                }
            }
            16 -> {
                // Opcode 16 stores the Data as a blob, using the bytes that d1_2.N produces.
                // Unlike opcode 15, it returns Unit.
                val output = receiver as Data
                val id = payload as String
                val connection = target as SQLiteConnection
                val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    statement.bindBlob(1, androidx.glance.appwidget.protobuf.d1_2.N(output))
                    statement.bindText(2, id)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            17 -> {
                val dao = receiver as l8.b0_2
                val entity = payload as WorkTag
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            18 -> {
                // Opcode 18 calls onValueChange only when the new value differs. TextFieldValue
                // equality compares the text, the selection and the composition, so a change in
                // selection alone is still forwarded.
                val current = receiver as TextFieldValue
                val onValueChange = payload as (TextFieldValue) -> Unit
                val newValue = target as TextFieldValue
                if (current != newValue) {
                    onValueChange(newValue)
                }
                Unit
            }
            19 -> {
                // Opcode 19 draws the content first, so the highlight rectangle, painted with the
                // brush over the whole draw area, sits on top of it.
                val path = payload as androidx.compose.ui.graphics.Brush
                val drawScope = target as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                val state = receiver as androidx.compose.foundation.text.LegacyTextFieldState
                // drawContent() always runs. The autofill highlight is drawn only while either flag is true.
                drawScope.drawContent()
                if (state.autofillHighlightOn || state.justAutofilled) {
                    drawScope.drawRect(path)
                }
                Unit
            }
            20 -> {
                // Opcode 20 places the results that the links measure policy gives for this item
                // list.
                val items = receiver as List<Any?>
                // The text's links measure policy (file-private in Compose), with its shouldMeasureLinks.
                val holder = payload!!
                val scope = target as androidx.compose.ui.layout.Placeable.PlacementScope
                // A null result from measureWithTextRangeMeasureConstraints places nothing.
                (ComposeHidden.call(
                    "androidx.compose.foundation.text.BasicTextKt",
                    "measureWithTextRangeMeasureConstraints",
                    items,
                    ComposeHidden.field(holder, "shouldMeasureLinks") as () -> Any?
                ) as List<Any?>?)?.forEach {
                    // Each entry pairs a placeable with an optional offset lambda, which is called
                    // only now, at placement time.
                    val entry = it as Pair<*, *>
                    val placeable = entry.first as androidx.compose.ui.layout.Placeable
                    val offsetProvider = entry.second as (() -> Any?)?
                    scope.placeAt(placeable, if (offsetProvider != null) packed(offsetProvider() as androidx.compose.ui.unit.IntOffset) else 0L)
                }
                Unit
            }
            21 -> {
                // Opcode 21 passes 3, the state and the source to d0.m2_2 and returns its result.
                val state = receiver as MutableState<Any?>
                val source = payload as androidx.compose.foundation.interaction.MutableInteractionSource
                d0.m2_2(3, state, source)
            }
            22 -> {
                // Opcode 22 is built by the first secondary constructor. When link.styles is null,
                // every style below is null and the range gets a null style.
                val range = receiver as androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.LinkAnnotation>
                val interactionState = payload as androidx.compose.foundation.text.LinkStateInteractionSourceObserver
                // The text annotator scope (file-private in Compose).
                val scope = target!!
                val link = range.item
                // Merges the link style with the styles of the focused, hovered and pressed states.
                val baseStyle = link.styles?.style
                // Focused, hovered and pressed are the observer's state bits 1, 2 and 4. The merge runs in
                // that order, and a null on either side keeps the other style.
                val focusedStyle = if (interactionState.isFocused) link.styles?.focusedStyle else null
                // For example, when the link is focused and pressed but not hovered, the result is
                // base.merge(focused), then that style merged with null, which keeps it, then
                // merged with pressed. With no base style, the focused style stands alone.
                val withFocus = if (baseStyle != null) baseStyle.merge(focusedStyle) else focusedStyle
                val hoveredStyle = if (interactionState.isHovered) link.styles?.hoveredStyle else null
                val withHover = if (withFocus != null) withFocus.merge(hoveredStyle) else hoveredStyle
                val pressedStyle = if (interactionState.isPressed) link.styles?.pressedStyle else null
                val mergedStyle = if (withHover != null) withHover.merge(pressedStyle) else pressedStyle
                // The styled text becomes the initial text with this link's style replaced.
                ComposeHidden.invoke(scope, "replaceStyle", range, mergedStyle)
                // The branch returns Unit, and the styled text is left to the scope's
                // replaceStyle.
                Unit
            }
            23 -> {
                // Opcode 23 clips a graphics layer to the outline of the link's text. The path is
                // null, and the layer's shape and clip are left alone, when the scope's text
                // differs from the laid-out text, when there is no layout yet, or when no part of
                // the link is visible.
                val range = payload as androidx.compose.ui.text.AnnotatedString.Range<androidx.compose.ui.text.LinkAnnotation>
                val layerScope = target as androidx.compose.ui.graphics.GraphicsLayerScope
                val textModifier = receiver as androidx.compose.foundation.text.TextLinkScope
                val text = textModifier.text
                val layoutText = textModifier.textLayoutResult?.layoutInput?.text
                val path = if (text != layoutText) {
                    null
                } else {
                    val layout = textModifier.textLayoutResult
                    if (layout == null) {
                        null
                    } else {
                        val paragraphs = layout.multiParagraph
                        val clippedRange = ComposeHidden.invoke(textModifier, "calculateVisibleLinkRange", range, layout) as androidx.compose.ui.text.AnnotatedString.Range<*>?
                        if (clippedRange == null) {
                            null
                        } else {
                            // end is exclusive, so end - 1 below is the range's last character.
                            val end = clippedRange.end
                            val start = clippedRange.start
                            val rangePath = layout.getPathForRange(start, end)
                            val firstBox = layout.getBoundingBox(start)
                            val lastBox = layout.getBoundingBox(end - 1)
                            // The left edge is the smaller box x only when start and end-1 give
                            // the same line. Otherwise it is 0f.
                            val left = if (paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(end - 1)) {
                                // For boxes on one line with left edges 40 and 120, left is 40.
                                // For a link that wraps onto another line, left stays 0f.
                                java.lang.Math.min(
                                    lastBox.left,
                                    firstBox.left
                                )
                            } else {
                                0f
                            }
                            // top always comes from the first character's box, even when the link
                            // spans several lines.
                            val top = firstBox.top
                            // left is packed into the high 32 bits as raw float bits, and top into
                            // the low 32 bits.
                            val offset = (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)
                            // Flipping both sign bits negates the packed offset.
                            val flipped = offset xor 0x8000000080000000UL.toLong()
                            // Unpacking the flipped value gives (-left, -top). For left 40 and top
                            // 12, the path moves by (-40, -12), so the point (40, 12) lands at the
                            // origin.
                            rangePath.translate(androidx.compose.ui.geometry.Offset(java.lang.Float.intBitsToFloat((flipped shr 32).toInt()), java.lang.Float.intBitsToFloat(flipped.toInt())))
                            rangePath
                        }
                    }
                }
                if (path != null) {
                    // The outline is the same path whatever size, layout direction or density the
                    // layer asks for.
                    layerScope.shape = object : androidx.compose.ui.graphics.Shape {
                        override fun createOutline(size: androidx.compose.ui.geometry.Size, layoutDirection: androidx.compose.ui.unit.LayoutDirection, density: androidx.compose.ui.unit.Density) =
                            androidx.compose.ui.graphics.Outline.Generic(path)
                    }
                    // clip is set only together with a non-null shape, so a link without a path
                    // leaves the layer unclipped.
                    layerScope.clip = true
                }
                Unit
            }
            24 -> {
                // Opcode 24 places the fixed-offset entries first and then the deferred ones,
                // whose offset lambdas run only at this point. A null list is skipped. Compose
                // draws children in the order they are placed, so deferred entries draw on top.
                val placed = receiver as List<Any?>?
                val deferred = payload as List<Any?>?
                val scope = target as androidx.compose.ui.layout.Placeable.PlacementScope
                placed?.forEach {
                    val entry = it as Pair<*, *>
                    // The stored IntOffset is packed and then unpacked by placeAt, so it reaches
                    // placeRelative unchanged.
                    scope.placeAt(entry.first as androidx.compose.ui.layout.Placeable, packed(entry.second as androidx.compose.ui.unit.IntOffset))
                }
                deferred?.forEach {
                    val entry = it as Pair<*, *>
                    val placeable = entry.first as androidx.compose.ui.layout.Placeable
                    val offsetProvider = entry.second as (() -> Any?)?
                    scope.placeAt(placeable, if (offsetProvider != null) packed(offsetProvider() as androidx.compose.ui.unit.IntOffset) else 0L)
                }
                Unit
            }
            25 -> {
                // Opcode 25 takes the detail flag as its target.
                val response = payload as GoalSetResponse
                val go2detail = target as Boolean
                val controller = receiver as GoalSetBrowserFragment
                controller.binding?.let {
                    // The progress bar is hidden whether or not the detail opens.
                    it.goalSetBrowserLoadingProgressBar?.setVisibility(View.GONE)
                }
                if (go2detail) {
                    // The browser is set on the edit fragment before showFragment is called, so
                    // the new fragment already has it when it is shown.
                    val editFragment = GoalSetEditFragment(response, 4)
                    editFragment.browserFragment = controller
                    controller.showFragment(editFragment)
                }
                Unit
            }
            26 -> {
                // Opcode 26 stores the binding on the fragment first, because the calls that
                // follow reach it through fragment.binding.
                val fragment = receiver as GoalSetBrowserFragment
                val state = payload as androidx.compose.foundation.layout.PaddingValues
                val binding = target as GoalsetBrowserViewBinding
                fragment.binding = binding
                // With a lifecycle owner set, data binding follows the LiveData it binds, within
                // the fragment's lifecycle.
                binding.setLifecycleOwner(fragment)
                fragment.binding?.setViewModel(fragment.viewModel)
                // The compose view shows the goal set list, using the padding that came in as the
                // payload.
                fragment.binding?.composeView?.setContent { fragment.GoalSetList(state) }
                fragment.binding?.publicGoalSetInfoTableRow?.let { row ->
                    row.setInfoText(R.string.GoalsPublicGoalSetsInfo)
                    // The close button hides the row.
                    row.setOnCloseClickListener { row.setVisibility(View.GONE) }
                }
                Unit
            }
            27 -> {
                // Opcode 27 fills a lazy list scope in order: first the GoalSetComposables block,
                // then one entry for each list element, then the search tag block when tags apply.
                val result = payload as State<Any?>
                val scope = target as LazyListScope
                val fragment = receiver as GoalSetDetailFragment
                f0.c_2.b(scope, n1.d_2(-2144065734, GoalSetComposables(fragment, 2), true))
                // The list is read from the state only once, so the count and both per-index
                // objects below are built from the same list.
                val list = result.value as List<Any>
                val count = list.size
                val contentType = IndexedItemGetter(list, 7)
                val itemContent = WaypointItemContent(list, 2, fragment)
                f0.p(
                    scope,
                    count,
                    null,
                    contentType,
                    n1.d_2(802480018, itemContent, true)
                )
                val goalsetViewModel = fragment.viewModel
                // The first read decides only whether any tags exist. A missing response counts as
                // zero tags.
                val value = goalsetViewModel.getGoalSetLiveData().value as GoalSetResponse?
                val tagCount = value?.getSearchTags()?.size ?: 0
                if (tagCount > 0 && goalsetViewModel.showsSearchTags()) {
                    // The live data is read again, and the block is added only if this second read
                    // still yields tags.
                    val trace = fragment.viewModel.getGoalSetLiveData().value as GoalSetResponse?
                    val categories = trace?.getSearchTags() ?: emptyList()
                    if (!categories.isEmpty()) {
                        f0.c_2.b(
                            scope,
                            n1.d_2(316203012, PlacementBlockFactory(categories, 16), true)
                        )
                    }
                }
                Unit
            }
            28 -> {
                // Opcode 28 hides the progress bar whether or not loading succeeded, and shows the
                // edit dialog only when the target is true.
                val editFragment = payload as GoalSetEditFragment
                val loaded = target as Boolean
                val fragment = receiver as GoalSetDetailFragment
                fragment.dataBinding.goalSetDetailLoadingProgressBar?.setVisibility(View.GONE)
                if (loaded) {
                    fragment.showDialogFragment(editFragment)
                }
                Unit
            }
            else -> {
                // The else branch handles every opcode outside 0 to 28. It rebuilds the tag chips
                // and then refreshes the goals.
                val adapter = payload as GoalsListAdapter
                val goals = target as GoalSetResponse?
                val fragment = receiver as GoalSetEditFragment
                // All chips are cleared first, so running this again does not duplicate them.
                fragment.dataBinding.editGoalSetSearchTagsChipGroup.removeAllViews()
                val context = fragment.context
                // Without a context no chips are added, but the goal list below is still
                // refreshed.
                if (context != null) {
                    (fragment.viewModel?.getGoalSetLiveData()?.value as GoalSetResponse?)?.getSearchTags()?.forEach {
                        // Tags come from the fragment's view model, not from the target. Null and
                        // blank tags are skipped, so tags "a", "" and "b" give two chips.
                        if (it != null && !it.isBlank()) {
                            val chip = ChipView(context, it)
                            // Each chip's close listener gets the fragment, its own tag and the
                            // chip itself.
                            chip.setOnCloseClickListener(GoalsetClickListener(fragment, it, chip, 0))
                            fragment.dataBinding.editGoalSetSearchTagsChipGroup.addView(chip)
                        }
                    }
                }
                // A null target, or a response without goals, leaves the adapter as it was.
                goals?.getGoals()?.let {
                    adapter.setGoals(it)
                    adapter.notifyDataSetChanged()
                }
                // invalidateAll makes the binding rebind all of its expressions on its next pass.
                fragment.dataBinding.invalidateAll()
                Unit
            }
        }
    }
}

// An IntOffset packed as a Long (x in the high 32 bits, y in the low 32 bits).
private fun packed(offset: androidx.compose.ui.unit.IntOffset) = (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)

// Places at a packed IntOffset (x in the high 32 bits, y in the low 32 bits).
private fun androidx.compose.ui.layout.Placeable.PlacementScope.placeAt(placeable: androidx.compose.ui.layout.Placeable, packed: Long) =
    placeable.placeRelative(androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt()))

/** Compose's private and file-private members that the branches of its own lambdas reach, by reflection. */
private object ComposeHidden {
    // The search starts at the owner's own class and moves up through its superclasses, returning
    // the nearest declared field with that name, so a subclass field hides a superclass field that
    // shares its name.
    fun field(owner: Any, name: String): Any? {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(owner) }
            type = type.superclass
        }
        // The name is reported only after every class up to Object has been searched.
        throw NoSuchFieldException(name)
    }

    // Only methods declared on the owner's exact class are searched, not inherited ones. The first
    // method whose name and parameter count match is called, and first throws
    // NoSuchElementException when none match.
    fun invoke(owner: Any, name: String, vararg args: Any?): Any? =
        owner.javaClass.declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(owner, *args)

    // The target must be a static method, since it is invoked with a null receiver. The match goes
    // by name and parameter count, as in invoke.
    fun call(className: String, name: String, vararg args: Any?): Any? =
        Class.forName(className).declaredMethods.first { it.name == name && it.parameterCount == args.size }
            .apply { isAccessible = true }.invoke(null, *args)

    // The constructor is chosen by parameter count alone, so the argument order must follow that
    // constructor's declared parameters.
    fun construct(className: String, vararg args: Any?): Any =
        Class.forName(className).declaredConstructors.first { it.parameterCount == args.size }
            .apply { isAccessible = true }.newInstance(*args)
}
