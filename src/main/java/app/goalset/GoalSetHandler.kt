package app.goalset

import android.app.Notification
import android.content.Context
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
import app.goalset2.GoalSetBrowserViewModel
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
import kotlin.jvm.internal.Ref
import org.mibevel.R
import org.mibevel.lib.databinding.GoalsetBrowserViewBinding

/**
 * Handles a lambda-style dispatch. The opcode selects the behaviour.
 */
class GoalSetHandler(
    val opcode: Int,
    val receiver: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {

    /**
     * Uses opcode 22 with range as receiver and observer as payload. textModifier is not stored.
     */
    constructor(textModifier: m0.r1_2, range: e3.f_2, observer: m0.u0_2) : this(22, range, observer)

    /**
     * The arguments are swapped into place: itemProvider becomes the receiver and lineProvider the
     * payload, as opcode 1 reads them.
     */
    constructor(lineProvider: g0.n_2, itemProvider: g0.m_2) : this(1, itemProvider, lineProvider)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? {
        // Every branch casts receiver, payload and target to the types that opcode expects, so a
        // mismatched combination throws ClassCastException. Any opcode not listed falls through to
        // the search-tag chip branch.
        return when (opcode) {
            0 -> {
                val spanLayout = receiver as g0.w_2
                val lineProvider = payload as g0.n_2
                val configuration = spanLayout.c(target as Int)
                var itemIndex = configuration.a
                val spans = configuration.b
                val result = ArrayList<Pair<Int, q3.a_2>>(spans.size)
                var slot = 0
                // slot is the running sum of the spans before each entry. For spans 1, 2, 1 the
                // slots are 0, 1, 3, and itemIndex counts up from configuration.a.
                for (index in 0 until spans.size) {
                    val span = (spans[index] as g0.d_2).a.toInt()
                    result.add(Pair(itemIndex, q3.a_2(lineProvider.a(slot, span))))
                    itemIndex++
                    slot += span
                }
                result
            }
            1 -> {
                val lineProvider = payload as g0.n_2
                val itemProvider = receiver as g0.m_2
                val index = target as Int
                val span = lineProvider.e.g(index)
                itemProvider.j(
                    index,
                    0,
                    span,
                    lineProvider.a(0, span),
                    itemProvider.d
                )
            }
            2 -> {
                val node = receiver as h0.c_2
                val request = payload as h0.d_2
                // Each reference is cleared after its call, so a repeated invoke leaves both
                // untouched.
                node.x?.b()
                node.x = null
                request.c?.Q(Unit)
                request.c = null
                Unit
            }
            3 -> {
                val observer = receiver as h0.a1_2
                observer.c.i(payload)
                d0.m2_2(1, observer, payload)
            }
            4 -> {
                val parent = receiver as r1.e_2
                val items = payload as r1.c_2
                val snapshot = target as Map<String, List<Any?>>
                h0.a1_2(
                    parent,
                    snapshot,
                    items
                )
            }
            5 -> {
                val job = receiver as ic.s1_2
                val completion = payload as kc.t_2
                val result = target as h8.c_2
                // The job gets b(null) before the completion receives the result.
                job.b(null)
                (completion as kc.s_2).a(result)
                Unit
            }
            6 -> {
                val dao = receiver as OfflineMapsLoader
                val device = payload as BluetoothDeviceInfo
                val connection = target as SQLiteConnection
                dao.entityAdapter.H(connection, device)
                Unit
            }
            7 -> {
                val state = receiver as f1.d1_2
                val placeables = payload as ArrayList<Any?>
                val scope = target as androidx.compose.ui.layout.Placeable.PlacementScope
                val placeAll = i0.q_2(0, placeables)
                // scope.a is set only while placeAll runs and is reset right after it.
                scope.a = true
                placeAll.invoke(scope)
                scope.a = false
                state.value
                Unit
            }
            8 -> {
                val dispatcher = receiver as kotlinx.coroutines.MainCoroutineDispatcher
                val block = payload as Runnable
                // This has no effect if block is not pending.
                dispatcher.c.removeCallbacks(block)
                Unit
            }
            9 -> {
                val context = receiver as Context
                val navigator = payload as DvisionNavigator
                val state = target as DeviceConnection.State
                // Without the notification permission, nothing is posted or cancelled.
                if (PermissionUtils.hasPermission(context, "android.permission.POST_NOTIFICATIONS")) {
                    val notificationId = navigator.addressHash
                    val deviceName = navigator.deviceManager.targetDevice?.name
                    // When there is no target device name, an existing notification is left as it
                    // is.
                    if (deviceName != null) {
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
                                    setContentText(String.format(context.getString(R.string.BluetoothNotificationDisconnectedDescription), deviceName))
                                }.build()
                            }
                            else -> null
                        }
                        // Other states remove the connection notification.
                        if (notification != null) {
                            // Every state uses the same notificationId, so each one replaces the
                            // previous notification.
                            NotificationManagerCompat.from(context).notify(notificationId, notification)
                        } else {
                            NotificationManagerCompat.from(context).cancel(notificationId)
                        }
                    }
                }
                Unit
            }
            10 -> {
                val dao = receiver as l8.b_2
                val entity = payload as l8.a_2
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            11 -> {
                val dao = receiver as l8.d_2
                val entity = payload as l8.c_2
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            12 -> {
                val dao = receiver as l8.h_2
                val entity = payload as l8.f_2
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            13 -> {
                val dao = receiver as l8.k_2
                val entity = payload as l8.j_2
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            14 -> {
                val dao = receiver as l8.m_2
                val entity = payload as l8.l_2
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            15 -> {
                val state = receiver as WorkInfo.State
                val id = payload as String
                val connection = target as SQLiteConnection
                // Bind indexes are 1-based. The finally block closes the statement even if step or
                // D throws.
                val statement = connection.prepare("UPDATE workspec SET state=? WHERE id=?")
                try {
                    // The state column holds the integer that ud.b_2.Z gives for the state.
                    statement.bindLong(1, ud.b_2.Z(state).toLong())
                    statement.bindText(2, id)
                    statement.step()
                    // This is the last expression in the try, so its result is what opcode 15
                    // returns.
                    ud.b_2.D(connection)
                } finally {
                    statement.close()
                }
            }
            16 -> {
                val output = receiver as Data
                val id = payload as String
                val connection = target as SQLiteConnection
                val statement = connection.prepare("UPDATE workspec SET output=? WHERE id=?")
                try {
                    // output is stored as a blob produced by N. It is not stored as text.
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
                val entity = payload as l8.a0_2
                val connection = target as SQLiteConnection
                dao.b.H(connection, entity)
                Unit
            }
            18 -> {
                val current = receiver as j3.y_2
                val onValueChange = payload as (j3.y_2) -> Unit
                val newValue = target as j3.y_2
                // The callback runs only when equals reports a change, so setting the same value
                // again does not call it.
                if (current != newValue) {
                    onValueChange(newValue)
                }
                Unit
            }
            19 -> {
                val path = payload as b2.t_2
                val drawScope = target as t2.i0_2
                val state = receiver as m0.t0_2
                // b() always runs. The path is drawn only while either flag is true.
                drawScope.b()
                if (state.s.value as Boolean || state.t.value as Boolean) {
                    com.google.protobuf.a_2.l(
                        drawScope,
                        path,
                        0L,
                        0L,
                        0f,
                        null,
                        126
                    )
                }
                Unit
            }
            20 -> {
                val items = receiver as List<Any?>
                val holder = payload as a1.ob_2
                val scope = target as androidx.compose.ui.layout.Placeable.PlacementScope
                // A null result from l places nothing.
                m0.p0_2.l(
                    items,
                    holder.b as () -> Any?
                )?.forEach {
                    val entry = it as Pair<*, *>
                    val placeable = entry.first as androidx.compose.ui.layout.Placeable
                    val offsetProvider = entry.second as (() -> Any?)?
                    scope.placeAt(placeable, if (offsetProvider != null) (offsetProvider() as q3.j_2).a else 0L)
                }
                Unit
            }
            21 -> {
                val state = receiver as f1.d1_2
                val source = payload as androidx.compose.foundation.interaction.MutableInteractionSource
                d0.m2_2(3, state, source)
            }
            22 -> {
                val range = receiver as e3.f_2
                val interactionState = (payload as m0.u0_2).b
                val scope = target as m0.y0_2
                val link = range.a as e3.n_2
                // Merges the link style with the styles of the focused, hovered and pressed states.
                val baseStyle = link.a()?.a
                // Bit 1 of g() selects focused, bit 2 hovered and bit 4 pressed. The merge runs in
                // that order, and a null on either side keeps the other style.
                val focusedStyle = if ((interactionState.g() and 1) != 0) link.a()?.b else null
                val withFocus = if (baseStyle != null) baseStyle.c(focusedStyle) else focusedStyle
                val hoveredStyle = if ((interactionState.g() and 2) != 0) link.a()?.c else null
                val withHover = if (withFocus != null) withFocus.c(hoveredStyle) else hoveredStyle
                val pressedStyle = if ((interactionState.g() and 4) != 0) link.a()?.d else null
                val mergedStyle = if (withHover != null) withHover.c(pressedStyle) else pressedStyle
                val styleRef = Ref.ObjectRef<Any?>()
                scope.b = scope.a.b(a1.z7_2(styleRef, 10, range, mergedStyle))
                Unit
            }
            23 -> {
                val range = payload as e3.f_2
                val layerScope = target as b2.s0_2
                val textModifier = receiver as m0.r1_2
                val text = textModifier.b
                val layoutState = textModifier.a
                val layoutText = (layoutState.value as e3.l0_2?)?.a?.a
                // A path is built only when the layout still matches the current text, a layout
                // exists and the range clips to something. Otherwise the layer is left untouched.
                val path = if (text != layoutText) {
                    null
                } else {
                    val layout = layoutState.value as e3.l0_2?
                    if (layout == null) {
                        null
                    } else {
                        val paragraphs = layout.b
                        val clippedRange = m0.r1_2.c(range, layout)
                        if (clippedRange == null) {
                            null
                        } else {
                            val end = clippedRange.c
                            val start = clippedRange.b
                            val rangePath = layout.h(start, end)
                            val firstBox = layout.b(start)
                            // end - 1 is the last character inside the clipped range, because end
                            // is exclusive.
                            val lastBox = layout.b(end - 1)
                            // The left edge is the smaller box x only when start and end-1 give
                            // the same paragraphs.d value. Otherwise it is 0f.
                            val left = if (paragraphs.d(start) == paragraphs.d(end - 1)) {
                                java.lang.Math.min(
                                    lastBox.a,
                                    firstBox.a
                                )
                            } else {
                                0f
                            }
                            val top = firstBox.b
                            // left goes in the high 32 bits and top in the low 32 bits as raw
                            // float bits. For example, left 10f and top 20f become -10f and -20f
                            // after the flip below.
                            val offset = (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                                (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)
                            // Flipping both sign bits negates the packed offset.
                            rangePath.g(offset xor 0x8000000080000000UL.toLong())
                            rangePath
                        }
                    }
                }
                if (path != null) {
                    layerScope.s(m0.q1_2(path))
                    layerScope.e(true)
                }
                Unit
            }
            24 -> {
                val placed = receiver as List<Any?>?
                val deferred = payload as List<Any?>?
                val scope = target as androidx.compose.ui.layout.Placeable.PlacementScope
                // Fixed offsets are placed first, then deferred ones. Their providers are called
                // only at this point, and a null provider means offset 0.
                placed?.forEach {
                    val entry = it as Pair<*, *>
                    scope.placeAt(entry.first as androidx.compose.ui.layout.Placeable, (entry.second as q3.j_2).a)
                }
                deferred?.forEach {
                    val entry = it as Pair<*, *>
                    val placeable = entry.first as androidx.compose.ui.layout.Placeable
                    val offsetProvider = entry.second as (() -> Any?)?
                    scope.placeAt(placeable, if (offsetProvider != null) (offsetProvider() as q3.j_2).a else 0L)
                }
                Unit
            }
            25 -> {
                val response = payload as GoalSetResponse
                val go2detail = target as Boolean
                val controller = receiver as GoalSetBrowserFragment
                controller.binding?.let {
                    // The progress bar is hidden (8 is View.GONE) whether or not the detail opens.
                    it.goalSetBrowserLoadingProgressBar?.setVisibility(8)
                }
                if (go2detail) {
                    val editFragment = GoalSetEditFragment(response, 4)
                    // The edit fragment gets its back-reference before it is opened.
                    editFragment.browserFragment = controller
                    controller.showFragment(editFragment)
                }
                Unit
            }
            26 -> {
                val fragment = receiver as GoalSetBrowserFragment
                val state = payload as androidx.compose.foundation.layout.PaddingValues
                val binding = target as GoalsetBrowserViewBinding
                // The binding is stored before the other calls here, which read it through
                // fragment.binding.
                fragment.binding = binding
                // Without a lifecycle owner, the binding would not follow LiveData changes.
                binding.setLifecycleOwner(fragment)
                fragment.binding?.setViewModel(fragment.viewModel)
                fragment.binding?.composeView?.setContent { fragment.GoalSetList(state) }
                fragment.binding?.publicGoalSetInfoTableRow?.let { row ->
                    row.setInfoText(R.string.GoalsPublicGoalSetsInfo)
                    row.setOnCloseClickListener(com.google.android.material.snackbar.a_2(4, row, fragment))
                }
                Unit
            }
            27 -> {
                val result = payload as f1.z2_2
                val scope = target as f0.h_2
                val fragment = receiver as GoalSetDetailFragment
                // Emission order sets the list order: the header first, then one item per list
                // entry, then the tag block.
                f0.c_2.b(scope, n1.d_2(-2144065734, GoalSetComposables(fragment, 2), true))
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
                val value = goalsetViewModel.getGoalSetLiveData().value as GoalSetResponse?
                val tagCount = value?.getSearchTags()?.size ?: 0
                // The tag block needs tags to be present and showsSearchTags to be true. The goal
                // set is read again for the tags.
                if (tagCount > 0 && goalsetViewModel.showsSearchTags()) {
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
                val editFragment = payload as GoalSetEditFragment
                val loaded = target as Boolean
                val fragment = receiver as GoalSetDetailFragment
                // The progress bar is hidden even when loading did not succeed.
                fragment.dataBinding.goalSetDetailLoadingProgressBar?.setVisibility(8)
                if (loaded) {
                    fragment.showDialogFragment(editFragment)
                }
                Unit
            }
            else -> {
                val adapter = payload as GoalSetBrowserViewModel
                val goals = target as GoalSetResponse?
                val fragment = receiver as GoalSetEditFragment
                // The chip group is cleared first, so repeated calls do not duplicate chips.
                fragment.dataBinding.editGoalSetSearchTagsChipGroup.removeAllViews()
                val context = fragment.context
                if (context != null) {
                    (fragment.viewModel?.getGoalSetLiveData()?.value as GoalSetResponse?)?.getSearchTags()?.forEach {
                        // Null and blank tags get no chip.
                        if (it != null && !it.isBlank()) {
                            val chip = ChipView(context, it)
                            chip.setOnCloseClickListener(GoalsetClickListener(fragment, it, chip, 0))
                            fragment.dataBinding.editGoalSetSearchTagsChipGroup.addView(chip)
                        }
                    }
                }
                // A null response or a null goal list leaves the adapter unchanged.
                goals?.getGoals()?.let {
                    adapter.setGoals(it)
                    adapter.notifyDataSetChanged()
                }
                // This runs on every call, including when no goals were set.
                fragment.dataBinding.invalidateAll()
                Unit
            }
        }
    }
}

// Places at a packed IntOffset (x in the high 32 bits, y in the low 32 bits).
private fun androidx.compose.ui.layout.Placeable.PlacementScope.placeAt(placeable: androidx.compose.ui.layout.Placeable, packed: Long) =
    placeable.placeRelative(androidx.compose.ui.unit.IntOffset((packed shr 32).toInt(), packed.toInt()))
