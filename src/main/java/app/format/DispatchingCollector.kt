/*
 * Routes every value collected from a flow to one of more than twenty handlers, picked by the kind
 * number fixed at construction, and each handler casts target to the type it expects. Most
 * handlers act on the UI, stored preferences or a channel. Some must reach members that libraries
 * keep private, so they read fields through privateField and call methods through callInherited.
 * Suspending private methods are invoked with this coroutine's continuation, so they can suspend
 * emit. The secondary constructors fix kind 11 for a send channel and kind 14 for an accessor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.format

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import share.ShareError as ConnectionStatus
import share.ShareTarget as HealthService
import share.ShareTargetDialog as HuaweiHealthConnector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import app.route.RouteItem
import app.route.PlacementBlock
import org.mibevel.R
import org.mibevel.lib.databinding.AddFavoriteViewBinding
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import org.mibevel.lib.ui.home.HomeActivity
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity
import p6.c2_2
import p6.j2_2
import app.extras.OfflineMapsViewModel as RouteSelectionObserver
import app.persistence.UserPrefs as AppPreferences
import side.SideEvent
import snackbar.SnackbarFactory
import app.contest2.ContestTeamItem as TeamItem
import contest.team.ui.TeamViewModel as TeamDetailViewModel
import toggle.ToggleObserver
import waylist.WayListController
import app.sorting.FilteredWaysFragment as WaysFragment
import ways.WaysPermissionObserver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import androidx.paging.CombinedLoadStates

/**
 * Flow collector shared by several flows; [kind] selects what is done with each collected value
 * and what [target] is.
 */
class DispatchingCollector(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Each collected value is sent to the channel, and emit suspends until the channel accepts it.
     */
    constructor(channel: SendChannel<Any?>) : this(channel, 11)

    /**
     * Kind 14 ignores the emitted value and runs applyPendingState on the accessor each time.
     */
    constructor(accessor: p6.x0_2, scope: kotlinx.coroutines.CoroutineScope) : this(accessor, 14)

    /**
     * A target or value of a type other than the one its kind expects fails with
     * ClassCastException at the first emission. Kinds above 21 fall to the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as SideEvent
                val holder = target as SideStateHolder
                // Alignment 0 maps to Left and 1 maps to Right; any other number, such as 2 or -1,
                // gives None.
                val side = when (event.alignment) {
                    0 -> HorizontalSide.Left
                    1 -> HorizontalSide.Right
                    else -> HorizontalSide.None
                }
                // The whole state is replaced at once, built from the event's three values and the
                // mapped side.
                holder.state.value = SideState(event.primary, event.secondary, event.tertiary, side)
            }
            1 -> {
                val controller = (target as ToggleObserver).controller
                // The value is ignored; each emission starts a separate kind 2 DispatchingTask on
                // the IO dispatcher in the controller's scope, so emit does not wait for it.
                controller.scope.launch(Dispatchers.IO, block = DispatchingTask(2, controller, null))
            }
            2 -> {
                val store = target as androidx.datastore.core.DataStoreImpl<*>
                // The store's cache and its reader are private in the library: reached by reflection.
                if ((privateField(store, "inMemoryCache") as androidx.datastore.core.DataStoreInMemoryCache<*>).currentState !is androidx.datastore.core.Final<*>) {
                    val read = store.javaClass.getDeclaredMethod("readDataAndUpdateCache", Boolean::class.javaPrimitiveType, kotlin.coroutines.Continuation::class.java).apply { isAccessible = true }
                    // The private reader gets this coroutine's continuation, so it can suspend
                    // emit; if it returns a result instead, emit goes on at once.
                    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { read.invoke(store, true, it) }
                }
            }
            3 -> {
                val item = value as TeamItem?
                if (item != null) {
                    val team = item.team
                    val logo = team.logo
                    // A null or blank logo, such as " ", leaves logoUrl untouched, so an earlier
                    // logo is kept.
                    if (!(logo ?: "").isBlank()) {
                        (target as TeamDetailViewModel).logoUrl.update { team.logo ?: "" }
                    }
                }
            }
            // Only true sets a result; false leaves any earlier result in place.
            4 -> if (value as Boolean) {
                val intent = Intent()
                intent.putExtra("org.mibevel.mibevel_extra_needs_update", true)
                (target as ExtrasDetailsActivity).setResult(Activity.RESULT_OK, intent)
            }
            5 -> {
                val routes = value as List<*>
                val selection = (target as RouteSelectionObserver).billingClient
                val map = selection.client as j9.b_2
                // An empty list, or a map where both checks are false, queries nothing.
                if ((map.z || map.j0()) && routes.isNotEmpty()) {
                    // Only go on once every route has its track data
                    if (!routes.all { (it as RouteItem).item?.isInitialized() == true }) {
                        // Returns without querying; a later emission in which every item is
                        // initialized queries again.
                        return
                    }
                    // A route without an item or layers, or whose id conversion gives null, is
                    // left out, so ids can be shorter than routes.
                    val ids = routes.mapNotNull { route ->
                        (route as RouteItem).item?.layers?.let { ib.m_2.v0(it) as String? }
                    }
                    selection.queryProductDetails(ids, false)
                }
            }
            // The value is ignored; each emission marks all of the binding's expressions for
            // re-evaluation.
            6 -> (target as AddFavoriteViewBinding).invalidateAll()
            7 -> {
                val activity = target as HomeActivity
                val progressBar = activity.progressBar
                if (progressBar != null) {
                    val shownState: Boolean? = null
                    // With shownState null, the bar is hidden only when progress is exactly 100;
                    // at 99 it stays visible.
                    progressBar.visibility =
                        if (shownState != false && activity.progress() == 100) View.GONE else View.VISIBLE
                }
            }
            // The value is ignored; each emission refreshes the controller with argument 3.
            8 -> WayListController.refresh(target as WayListController, 3)
            // A null value is sent as the coroutines internal NULL marker, which the receiving
            // side has to map back to null.
            9 -> (target as kotlinx.coroutines.channels.ProducerScope<Any?>).channel.send(value ?: kotlinx.coroutines.flow.internal.NULL)
            10 -> forwardValue(value as IndexedValue<*>)
            11 -> (target as SendChannel<Any?>).send(value)
            12 -> sendIgnoringClosed(value as p6.g0_2)
            // trySend never suspends; if the channel is full or closed the Unit is dropped and the
            // failed result is ignored.
            13 -> (target as Channel<Any?>).trySend(value as Unit)
            14 -> applyPendingState()
            // The static synthetic accessor takes the paging items as its first argument and the
            // new load states as its second.
            15 -> androidx.paging.compose.LazyPagingItems::class.java.getMethod("access\$setLoadState", androidx.paging.compose.LazyPagingItems::class.java, CombinedLoadStates::class.java)
                .invoke(null, target as androidx.paging.compose.LazyPagingItems<*>, value as CombinedLoadStates)
            16 -> {
                val message = value as String?
                if (message != null) {
                    val fragment = target as WaysFragment
                    if (!message.isBlank()) {
                        val waysComposeView = fragment.dataBinding.waysComposeView
                        SnackbarFactory.make(waysComposeView, message, -1, false).show()
                        // The message has been shown, clear it
                        fragment.viewModel.pagingState.update { null }
                    }
                }
            }
            17 -> {
                val permissions = value as List<*>
                // An empty list also counts as all finished, so the retry handle runs then too; a
                // null handle is skipped.
                if (permissions.all { (it as androidx.work.WorkInfo).state.isFinished }) {
                    (target as WaysPermissionObserver).retryHandle?.b()
                }
            }
            18 -> {
                val connector = target as HuaweiHealthConnector
                // true sends to the device; false reports the default error for this target
                // through the controller.
                if (value as Boolean) {
                    connector.sendToDevice()
                } else {
                    connector.controller.showError(HealthService.HUAWEI_HEALTH, ConnectionStatus.DEFAULT)
                }
            }
            19 -> {
                val codes = value as List<*>
                val activity = target as ChooseContinentActivity
                // A single continent needs no choice: go straight to its downloads
                if (codes.size == 1) {
                    val code = codes[0] as ContinentCode
                    val intent = Intent(activity, OfflineMapsDownloadActivity::class.java)
                    intent.putExtra("keyContinentCode", code.codeString)
                    activity.startActivity(intent)
                    activity.finish()
                    // The transition is set right after finish, so the download screen comes in
                    // with the push animations.
                    activity.overridePendingTransition(R.anim.push_activity_in, R.anim.push_activity_out)
                }
            }
            // Any Number is accepted and narrowed to Float, for example 3 becomes 3.0f.
            // The target is compose-ui's MotionDurationScaleImpl (the window recomposer's animation
            // scale), whose scale factor is private: set through its synthetic accessor.
            20 -> Class.forName("androidx.compose.ui.platform.MotionDurationScaleImpl").let { scale ->
                scale.getMethod("access\$set_scaleFactor", scale, Float::class.javaPrimitiveType)
                    .apply { isAccessible = true }
                    .invoke(null, target, (value as Number).toFloat())
            }
            21 -> {
                val voice = value as PlacementBlock
                // A missing voice gives an empty id, which, like a blank name, is never stored
                // under tbt_voice.
                val voiceId = voice.voice?.name.orEmpty()
                if (!voiceId.isBlank()) {
                    val preferences = AppPreferences.getInstance(target as SettingsInstructionsActivity)
                    val editor = preferences.editor
                    editor.putString("tbt_voice", voiceId)
                    editor.commit()
                }
            }
            else -> {
                // The target is foundation's ComposeInputMethodManagerImpl (its stylus handwriting
                // trigger); its input method manager and view are private to foundation: reached by
                // reflection.
                val holder = target!!
                // Below API 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting.startStylusHandwriting(
                        callInherited(holder, "requireImm") as android.view.inputmethod.InputMethodManager,
                        callInherited(holder, "getView") as View
                    )
                }
            }
        }
    }

    /**
     * Emits [value] to the shared flow of the target first, then hands it to its second receiver.
     * The target is paging's CachedPageEventFlow: its shared source and page controller (whose
     * record is suspending) are private to paging, so they are reached by reflection.
     */
    suspend fun forwardValue(value: IndexedValue<*>): Any? {
        // The shared flow's subscribers get the value before the page controller records it.
        val receivers = target as androidx.paging.CachedPageEventFlow<*>
        (privateField(receivers, "mutableSharedSrc") as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(value)
        val controller = privateField(receivers, "pageController")!!
        // The first declared method named record is taken whatever its parameters, and is invoked
        // with the value and this coroutine's continuation.
        val record = controller.javaClass.declaredMethods.first { it.name == "record" }.apply { isAccessible = true }
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> record.invoke(controller, value, continuation) }
        return Unit
    }

    /** Calls a no-argument method that [owner]'s class or one of its superclasses declares. */
    private fun callInherited(owner: Any, name: String): Any? {
        // The search starts at the runtime class and climbs its superclasses, so a private method
        // declared on a parent is found; the lowest class that declares it wins.
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == 0 }?.let {
                return it.apply { isAccessible = true }.invoke(owner)
            }
            type = type.superclass
        }
        // Reached only when no class up to Object declares such a method.
        throw NoSuchMethodException(name)
    }

    /**
     * Only fields declared on the exact runtime class are found; a field inherited from a
     * superclass makes getDeclaredField throw NoSuchFieldException.
     */
    private fun privateField(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    /**
     * Takes the pending state under the accessor's lock and hands it the current value.
     */
    suspend fun applyPendingState(): Any? {
        val accessor = target as p6.x0_2
        val holder = accessor.h
        // Taking the next value and handing the state the current value happen under one lock, so
        // others holding the lock never see one step without the other.
        val pending = holder.a.withLock {
            val state = holder.b
            val next = state.j.U()
            state.a((accessor.e.b as a1.x_2).c as j2_2)
            next
        }
        val start = pending.b
        val end = pending.c
        return Unit
    }

    /**
     * Sends [event] on; a closed channel is ignored.
     */
    suspend fun sendIgnoringClosed(event: p6.g0_2): Any? {
        // Only ClosedSendChannelException is swallowed; cancellation and other failures still
        // propagate to the collector.
        try {
            (target as c2_2).send(event)
        } catch (e: ClosedSendChannelException) {
            // Nobody is listening any more
        }
        // Unit is returned both after a delivered send and after a closed channel.
        return Unit
    }
}
