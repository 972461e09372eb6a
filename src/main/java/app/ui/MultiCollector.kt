/*
 * Routes values from many different flows through one FlowCollector whose behaviour is chosen by
 * an integer kind. For each kind, target and source hold the objects that kind needs, and emit
 * casts them back on every emission. Several kinds track live Compose interactions in a list or
 * counter and push a derived boolean, bit-flag set or ripple layer alpha to a state holder. Other
 * kinds forward work-constraint changes, paging events and sharing commands, or react to sync and
 * work state by checking the active network and reporting connection errors. Each kind must be
 * paired with target and source objects of exactly the cast types, or emit throws
 * ClassCastException.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import app.persistence.UserPrefs
import app.collection.EventList
import app.extras.PurchaseViewModel
import app.interaction.DataSourceHolder
import androidx.work.impl.model.WorkSpec
import app.layer.LayerState
import app.node.redraw
import app.node.update
import app.paging.Holder
import app.paging.LoadEvent
import app.paging.PageReceiver
import app.paging.PageUpdate
import app.paging.PagingPresenter
import app.paging.PagingSnapshot
import app.paging.SnapshotState
import app.userprofile.UserProfile2
import app.ripple.RippleHost
import app.ripple.RippleSpecs
import account.AccountSync as UserLogout
import androidx.compose.runtime.MutableState
import app.userprofile.UserProfile2 as ProfileResult
import app.sync.SyncRequest
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.ConstraintsState
import app.userprofile2.UserProfileViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import org.mibevel.R

/**
 * Each instance serves a single kind for its whole life, because kind, target and source are fixed
 * at construction; emit switches on kind every time a value arrives.
 */
class MultiCollector(val kind: Int, val target: Any?, val source: Any?) :
    FlowCollector<Any?> {
    /**
     * Any kind outside 0 to 13 falls to the final branch, which treats the value as a ripple
     * interaction.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Focus tracking for a press animation node: target is the list of open Focus
            // interactions and source is the node. An Unfocus removes the Focus it refers to, so
            // the list is empty only when every focus has ended.
            0 -> {
                val pressEvent = value as Interaction
                val currrent = target as ArrayList<Interaction>

                if (pressEvent is FocusInteraction.Focus) {
                    currrent.add(pressEvent)
                } else if (pressEvent is FocusInteraction.Unfocus) {
                    currrent.remove(pressEvent.focus)
                }
                val newPressed = !currrent.isEmpty()
                val node = source as PressAnimationNode
                // Animations relaunch only when the pressed value actually flips, so repeated
                // Focus events while already focused do not restart them.
                if (newPressed != node.pressed) {
                    node.pressed = newPressed
                    node.launchAnimations()
                }
            }
            // Press counting: target is an IntRef holding the number of presses still down.
            // Release and Cancel both decrement, so after two presses and one release the count is
            // 1 and selected stays true.
            1 -> {
                val event = value as Interaction
                val ref = target as Ref.IntRef

                if (event is PressInteraction.Press) {
                    ref.element++
                } else if (event is PressInteraction.Release) {
                    ref.element--
                } else if (event is PressInteraction.Cancel) {
                    ref.element--
                }
                val selected = ref.element > 0
                val startButton = source as RouteController
                // update is called only when selected changes, which keeps repeated events from
                // triggering extra node updates.
                if (startButton.selected != selected) {
                    startButton.selected = selected
                    update(startButton)
                }
            }
            // Uses the same focus bookkeeping as kind 0, but writes the result straight into a
            // MutableState, which is assigned on every event even when the value is unchanged.
            2 -> {
                val e = value as Interaction
                val c = target as ArrayList<Interaction>
                if (e is FocusInteraction.Focus) {
                    c.add(e)
                } else if (e is FocusInteraction.Unfocus) {
                    c.remove(e.focus)
                }
                (source as MutableState<Any?>).value = !c.isEmpty()
            }
            // Name matching: source holds the known names, and each emitted set is compared to
            // them ignoring case. Matches are re-emitted using the spelling from source, so source
            // [Wifi, Gps] and emitted {WIFI, nfc} give {Wifi}. A set with no matches emits
            // nothing.
            3 -> {
                val collector = target as FlowCollector<Set<String>>
                val b = value as Set<String>
                val a = source as Array<String>

                // names that match any emitted name, ignoring case
                val k = buildSet {
                    for (sa in a) {
                        for (sb in b) {
                            if (sa.equals(sb, ignoreCase = true)) {
                                add(sa)
                            }
                        }
                    }
                }
                if (k.isNotEmpty()) {
                    collector.emit(k)
                }
            }
            // Forwards each constraints state unchanged to the listener in target, paired with the
            // WorkSpec held in source.
            4 -> {
                val value = value as ConstraintsState
                val dispatcher = target as OnConstraintsStateChangedListener
                val r = source as WorkSpec
                dispatcher.onConstraintsStateChanged(r, value)
            }
            // Connectivity check for a sync request: nothing happens for null or for requests that
            // do not require a connection. The early return happens only when the active network
            // reports both the internet and validated capabilities; otherwise the purchase view
            // model's error message is set to the localized connection-unavailable string.
            5 -> {
                val v = value as SyncRequest?
                val application = target as Application
                if (v != null && v.requiresConnection()) {
                    val connectivityManager =
                        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetwork
                    if (activeNetwork != null) {
                        val capabilities = connectivityManager
                            .getNetworkCapabilities(activeNetwork)
                        if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                            if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                                return
                        }
                    }
                    // source is cast only on the offline path, so its type is checked only when an
                    // error is reported.
                    val viewModel = source as PurchaseViewModel
                    viewModel.errorMessage.update {
                        application.getString(R.string.GlobalConnectionNotAvailableDlgMsg)
                    }
                }
            }
            // The emitted number is truncated to Int and handed to emitStart.
            6 -> {
                val progressCount = (value as Number).toInt()
                emitStart(progressCount)
            }
            // Interaction flags for a data source holder: open Enter, Focus and Press interactions
            // are kept in the EventList, and each matching end event removes the start it points
            // to.
            7 -> {
                val event = value as Interaction
                val viewModel = source as DataSourceHolder
                val eventList = target as EventList

                if (
                    event is HoverInteraction.Enter ||
                    event is FocusInteraction.Focus ||
                    event is PressInteraction.Press
                )
                    eventList.add(event)
                else if (event is HoverInteraction.Exit)
                    eventList.remove(event.enter)
                else if (event is FocusInteraction.Unfocus)
                    eventList.remove(event.focus)
                else if (event is PressInteraction.Release)
                    eventList.remove(event.press)
                else if (event is PressInteraction.Cancel)
                    eventList.remove(event.press)

                // 1 = focused, 2 = hovered, 4 = pressed
                var flags = 0
                // Flags are rebuilt from the whole list on every event, so a control that is
                // hovered and pressed yields 2 or 4 = 6, even after its focus has ended.
                val items = eventList.items
                repeat(eventList.count) {
                    val ev = items[it]
                    if (ev is HoverInteraction.Enter)
                        flags = flags or 2
                    else if (ev is FocusInteraction.Focus)
                        flags = flags or 1
                    else if (ev is PressInteraction.Press)
                        flags = flags or 4
                }

                viewModel.interactionState.set(flags)
            }
            // source is a Holder whose gettingItem flow is true while an item is being read; each
            // value waits on it before passing downstream.
            8 -> {
                val f = source as Holder
                val downstream = target as FlowCollector<Any>
                val listener = value as Any
                // while an item is being read, wait until that read is over
                if (f.gettingItem.value) {
                    // yield lets the reading coroutine run before this one suspends on first,
                    // which resumes at the first false value so the value can go on.
                    yield()
                    f.gettingItem.first { !it }
                }
                downstream.emit(listener)
            }
            // Passes each load event to the static forward function together with the snapshot and
            // its state.
            9 -> {
                val event = value as LoadEvent
                PagingSnapshot.forward(target as PagingSnapshot, source as SnapshotState, event)
            }
            10 -> {
                val event = value as PageUpdate
                // Logging happens only when verbose logging is enabled for the Paging tag.
                if (Build.ID != null && Log.isLoggable("Paging", Log.VERBOSE)) {
                    Log.v("Paging", "Collected $event", null)
                }
                val presenter = target as PagingPresenter
                val parentScope = presenter.mainContext
                val receiver = source as PageReceiver
                // present runs in the presenter's main context, and collection suspends until it
                // finishes, so updates are presented one at a time and in order.
                withContext(parentScope) { presenter.present(event, receiver) }
            }
            11 -> {
                val newTask = value as Offset
                val task = target as Animatable<Offset, AnimationVector2D>
                // animate only vertical moves between specified positions, jump otherwise
                if (task.value.isSpecified &&
                    newTask.isSpecified &&
                    task.value.y != newTask.y
                ) {
                    val scope = source as CoroutineScope
                    // animateTo is launched in a separate scope, so emit returns without waiting
                    // and the next offset can arrive while the animation runs; snapTo runs inline
                    // and stops any running animation.
                    scope.launch { task.animateTo(newTask) }
                } else {
                    task.snapTo(newTask)
                }
            }
            // The emitted profile is posted to the view model with its uid replaced by the uid
            // held in target; when target has no uid, nothing is posted.
            12 -> {
                val done = value as ProfileResult
                val target = target as UserProfile2
                val userId: Int? = target.uid
                if (userId != null) {
                    val profileVewModel = source as UserProfileViewModel
                    profileVewModel.profileLiveData.postValue(done.copy(uid = userId))
                }
            }
            // Work status handling for a profile load: target is the view model and source is the
            // WorkRequest being watched. A null WorkInfo and states not listed here, such as
            // BLOCKED, reach the empty else branch.
            13 -> {
                val event = value as WorkInfo?
                val networkTaskViewModel = target as UserProfileViewModel

                // loadingState is cast to a MutableStateFlow so that each ending path can reset it
                // to false.
                val errorState = networkTaskViewModel.loadingState as kotlinx.coroutines.flow.MutableStateFlow<Boolean>

                when (event?.state) {
                    // Enqueued or running work keeps waiting only on a validated network with
                    // runAttemptCount at most 2. For example, runAttemptCount 3 on a validated
                    // network falls through, and so does a missing network, missing capabilities
                    // or an unvalidated network.
                    WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> {
                        val app: Context = networkTaskViewModel.getApplication<Application>()

                        val connectivityManager =
                            app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = connectivityManager.activeNetwork
                        if (activeNetwork != null) {
                            val capabilities = connectivityManager
                                .getNetworkCapabilities(activeNetwork)
                            if (capabilities != null && capabilities.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                                )
                            ) {
                                if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                                    // online and only a few attempts so far: keep waiting
                                    if (event!!.runAttemptCount <= 2) return
                                }
                            }
                        }

                        // The error path clears loading, shows the connection error on the view
                        // model scope and cancels the watched work by its id, so the request stops
                        // retrying.
                        errorState.update {
                            false
                        }
                        val lifecycleScope = networkTaskViewModel.viewModelScope
                        lifecycleScope.launch { networkTaskViewModel.showConnectionError() }
                        val application1 = networkTaskViewModel.getApplication<Application>()
                        val workManager = WorkManager.getInstance(application1)
                        val id = (source as WorkRequest).id
                        workManager.cancelWorkById(id)
                    }
                    // Failed work clears loading and reloads the profile on the default
                    // dispatcher.
                    WorkInfo.State.FAILED -> {
                        errorState.update {
                            false
                        }
                        val lifecycleScope = networkTaskViewModel.viewModelScope
                        lifecycleScope.launch(Dispatchers.Default) { networkTaskViewModel.reloadProfile() }
                    }
                    WorkInfo.State.CANCELLED, WorkInfo.State.SUCCEEDED -> {
                        // Finished or cancelled work reads the REASON output. For USER_NOT_FOUND,
                        // when the stored access token differs from the literal compared here,
                        // sign-out is launched on the main dispatcher and a UserLogout is
                        // constructed with -1L and false. Loading is cleared on every path through
                        // this branch.
                        val reason = event!!.outputData.getString("REASON")
                        if (reason == "USER_NOT_FOUND") {
                            val app = networkTaskViewModel.getApplication<Application>()
                            if (UserPrefs.getInstance(app).getAccessToken() != "testAccessToken") {
                                MainScope().launch(Dispatchers.Main) { networkTaskViewModel.signOut(app) }
                                UserLogout(app, -1L, false)
                            }
                        }
                        errorState.update {
                            false
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                // Ripple branch: target is the RippleHost and source is the scope that runs alpha
                // animations. Press interactions go to handlePress once the host has a valid size;
                // before that they are queued in pendingInteractions.
                val item = value as Interaction
                if (item is PressInteraction) {
                    val listView = target as RippleHost
                    if (listView.hasValidSize) {
                        listView.handlePress(item)
                    } else {
                        listView.pendingInteractions.add(item)
                    }
                } else {
                    val containeer = target as RippleHost

                    // The state layer is created lazily on the first non-press interaction,
                    // copying bounded and alphaProvider from the host and starting alpha at 0, and
                    // redraw is called on the host at that point.
                    var progress = containeer.layer
                    if (progress == null) {
                        val thumbint = containeer.bounded
                        val startProgress = containeer.alphaProvider
                        val builder = LayerState()
                        builder.bounded = thumbint
                        builder.alphaProvider = startProgress
                        builder.animatedAlpha = Animatable(0f)
                        builder.interactions = ArrayList<Interaction>()
                        redraw(containeer)
                        progress = builder
                        containeer.layer = progress
                    }
                    val stateList = progress.interactions as ArrayList<Interaction>

                    // Each start interaction is added and each end removes the start it refers to;
                    // any other interaction returns without touching the layer.
                    if (item is HoverInteraction.Enter)
                        stateList.add(item)
                    else if (item is HoverInteraction.Exit)
                        stateList.remove(item.enter)
                    else if (item is FocusInteraction.Focus)
                        stateList.add(item)
                    else if (item is FocusInteraction.Unfocus)
                        stateList.remove(item.focus)
                    else if (item is DragInteraction.Start)
                        stateList.add(item)
                    else if (item is DragInteraction.Stop)
                        stateList.remove(item.start)
                    else if (item is DragInteraction.Cancel)
                        stateList.remove(item.start)
                    else
                        return

                    // The most recent open interaction decides the layer. When it equals current
                    // nothing animates, so repeated events for the same state launch no
                    // animations.
                    val newEvent = stateList.lastOrNull()
                    if (progress.current != newEvent) {
                        if (newEvent != null) {
                            // alphaProvider is invoked before each fade-in, but its result is not
                            // used here.
                            val onThumbInflate = progress.alphaProvider
                                onThumbInflate()
                            // Target alpha is 0.08 for hover, 0.1 for focus, 0.16 for drag and 0
                            // otherwise. Focus and drag use a 45 ms linear tween, while hover uses
                            // the shared default tween.
                            val initProgress = if (newEvent is HoverInteraction.Enter)
                                0.08f
                            else if (newEvent is FocusInteraction.Focus)
                                0.1f
                            else if (newEvent is DragInteraction.Start)
                                0.16f
                            else
                                0f
                            val onUpdateInterpolator = if (newEvent is HoverInteraction.Enter)
                                    RippleSpecs.defaultTween
                                else if (newEvent is FocusInteraction.Focus)
                                    TweenSpec<Float>(
                                        45,
                                        0,
                                        LinearEasing
                                    )
                                else
                                    if (newEvent is DragInteraction.Start)
                                        TweenSpec<Float>(
                                            45,
                                            0,
                                            LinearEasing
                                        )
                                    else
                                        RippleSpecs.defaultTween
                            val span = source as CoroutineScope
                            span.launch { progress.animatedAlpha.animateTo(initProgress, onUpdateInterpolator) }
                        } else {

                            // On fade-out, the easing is chosen by the interaction being ended: a
                            // 150 ms linear tween after a drag, and the default tween for anything
                            // else.
                            val initProgress = progress.current as Interaction?
                            val onUpdateInterpolator = if (initProgress is HoverInteraction.Enter)
                                RippleSpecs.defaultTween
                            else
                                if (initProgress is FocusInteraction.Focus)
                                    RippleSpecs.defaultTween
                                else
                                    if (initProgress is DragInteraction.Start)
                                        TweenSpec<Float>(
                                            150,
                                            0,
                                            LinearEasing
                                        )
                                    else
                                        RippleSpecs.defaultTween
                            val scope = source as CoroutineScope
                            scope.launch { progress.animatedAlpha.animateTo(0f, onUpdateInterpolator) }
                        }
                        // current is set after the animation is launched, so the next event
                        // compares against the new top interaction.
                        progress.current = newEvent
                    }
                }
            }
        }
    }

    /**
     * Sends START to the collector in source the first time a positive count arrives, and the
     * BooleanRef in target records that it has been sent. Later positive counts, and any zero or
     * negative count, send nothing.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitStart(i: Int) {
        if (i > 0) {
            val ref = target as Ref.BooleanRef
            if (!ref.element) {
                ref.element = true
                val collector = source as FlowCollector<SharingCommand>
                collector.emit(SharingCommand.START)
            }
        }
    }
}
