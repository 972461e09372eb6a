/*
 * Runs one of many small deferred tasks through a single Runnable: the integer a picks the branch,
 * and b_3 is cast to the object that branch works on. Only one branch runs per call to run(). The
 * first branch steps a list of spring animations by one frame and posts a new frame callback while
 * any animations remain. The other branches drive lifecycle events, activity recreation, text
 * input and keyboard state, emoji font loading, map cluster rendering, goal set editing and
 * content capture change checks.
 */
package androidx.dynamicanimation.animation

import android.app.Activity
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.Choreographer
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.c3_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.f_2
import androidx.transition.u_2

import callbacks.DeferredCallback

import capture.ContentCaptureEvent
import capture.ContentCaptureEventType
import capture.ContentCaptureManager

import clustering.ClusterItem
import clustering.ClusterRenderer

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.button.MaterialButton
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations

import app.coroutines2.Coroutines
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

import deferred.DeferredHost
import deferred.PendingRunnableExecutor


import emoji.MetadataRepo


import fontloading.FontMetadataLoader

import fonts.TypefaceFactory

import app.goalset2.GoalSetEditFragment
import app.goalset2.GoalSetEditFragment as GoalSetFormFragment
import app.goalset2.GoalSetSubmitCoroutine

import jobs.ControllerJob
import jobs.JobController

import keyboard.KeyboardController

import livedata.RefreshCoroutine
import livedata.RefreshingLiveData

import mapping.BufferMapper

import app.ui.screens.MapActivity as OfflineMapActivity

import metadata.MetadataReader

import org.maplibre.android.maps.d0_2
import org.maplibre.android.maps.m0_2
import org.maplibre.geojson.Feature
import org.maplibre.geojson.FeatureCollection
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestDetailsActivity
import org.mibevel.lib.ui.favorites.EditFavoriteActivity

import recreation.ActivityRecreator
import recreation.LifecycleCheckCallbacks

import app.dialogs.OfflineMapsStorageView as RefreshTask

import app.navigation.TtsManager as DelayedFlag

import textinput.TextInputCommand
import textinput.TextInputService

import toolbar.TextActionToolbar

import typefaces.TypefaceCompat

import app.preview.ComposeAccessibilityDelegate

import work.WorkTask

/**
 * a must match the kind of object stored in b_3, because each branch casts b_3 without a check: a
 * mismatched pair fails with ClassCastException when run() is called. Only branch 10 accepts a
 * null b_3. Any a that is not 0 to 28 goes to the DeferredCallback branch.
 */
class a_2(
    @JvmField val b_3: Any?,
    @JvmField val a: Int
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                // Advances every registered animation by one frame
                val handler = (b_3 as e_2).c.b as e_2
                // frameTime stamps each animation's last frame, while currentTime is read right
                // after it and decides delayed starts. Both come from uptimeMillis, so wall clock
                // changes do not affect them.
                val frameTime = SystemClock.uptimeMillis()
                // Finished animations set their slot to null rather than removing it, so the loop
                // below can keep indexing this list while it changes. The holes are compacted
                // after the loop.
                val callbacks = handler.b
                val currentTime = SystemClock.uptimeMillis()
                var index = 0
                // size is read again on each pass, so entries appended during the loop are also
                // stepped in this frame.
                while (index < callbacks.size) {
                    val animation = callbacks[index] as m_2?
                    index++
                    if (animation == null) {
                        continue
                    }
                    // An entry in a marks a delayed start. For example, with start 1000 and now
                    // 1000 the animation is skipped; at now 1001 the entry is removed and the
                    // animation steps from then on.
                    val delayedStartTimes = handler.a
                    val startTime = delayedStartTimes.get(animation) as Long?
                    if (startTime != null) {
                        if (startTime >= currentTime) {
                            continue
                        }
                        delayedStartTimes.remove(animation)
                    }
                    val lastFrameTime = animation.i
                    // A zero i means no frame has been stepped yet. That first frame only records
                    // the time and reports the current value b, so the next frame gets a real
                    // delta instead of one measured from zero.
                    if (lastFrameTime == 0L) {
                        animation.i = frameTime
                        animation.c(animation.b)
                    } else {
                        animation.i = frameTime
                        // The elapsed time is divided by the scale from m_2.b(): a 16 ms gap at
                        // scale 0.5 gives deltaT 32. Scale 0 gives the largest Int value, so a
                        // single step covers a very long span.
                        val durationScale = m_2.b().g
                        val deltaT =
                            if (durationScale == 0.0f) 2147483647L else ((frameTime - lastFrameTime) / durationScale).toLong()
                        // n holds a pending new target, and Float.MAX_VALUE means none is pending.
                        // It is consumed once and then reset to that sentinel.
                        val pendingPosition = animation.n
                        val finished: Boolean
                        // When o is set the animation jumps straight to its end. Any pending
                        // target becomes the spring's i, the value snaps to it, velocity becomes
                        // zero, and the frame counts as finished without stepping the spring.
                        if (animation.o) {
                            if (pendingPosition != Float.MAX_VALUE) {
                                animation.m.i = pendingPosition.toDouble()
                                animation.n = Float.MAX_VALUE
                            }
                            animation.b = animation.m.i.toFloat()
                            animation.a = 0.0f
                            animation.o = false
                            finished = true
                        } else {
                            val spring = animation.m
                            val value = animation.b
                            val velocity = animation.a
                            // A pending target splits the step in two. The first half runs toward
                            // the old target; then the target is replaced and the second half runs
                            // from the intermediate state. For example, deltaT 33 gives two 16 ms
                            // halves because of integer division.
                            if (pendingPosition != Float.MAX_VALUE) {
                                val halfDeltaT = deltaT / 2L
                                val massState = spring.c(value, velocity, halfDeltaT)
                                val finalSpring = animation.m
                                finalSpring.i = animation.n.toDouble()
                                animation.n = Float.MAX_VALUE
                                val finalState = finalSpring.c(massState.a, massState.b, halfDeltaT)
                                animation.b = finalState.a
                                animation.a = finalState.b
                            } else {
                                val massState = spring.c(value, velocity, deltaT)
                                animation.b = massState.a
                                animation.a = massState.b
                            }
                            // The stepped value is kept within [h, g] before the rest test, so a
                            // spring that overshoots a bound is judged at that bound.
                            animation.b = Math.max(animation.b, animation.h)
                            animation.b = Math.min(animation.b, animation.g)
                            val clampedValue = animation.b
                            val currentVelocity = animation.a
                            val currentSpring = animation.m
                            // The animation counts as finished only when speed is under m.e and
                            // distance to the target is under m.d. It then snaps exactly to the
                            // target with zero velocity.
                            finished = Math.abs(currentVelocity) < currentSpring.e &&
                                Math.abs(clampedValue - currentSpring.i.toFloat()) < currentSpring.d
                            if (finished) {
                                animation.b = animation.m.i.toFloat()
                                animation.a = 0.0f
                            }
                        }
                        // b is clamped again because the end-jump and snap paths set it to the
                        // target without a bound check. When h is not above g, the order of min
                        // and max gives the same result.
                        animation.b = Math.min(animation.b, animation.g)
                        animation.b = Math.max(animation.b, animation.h)
                        // c receives the value on every stepped frame, including the finishing
                        // one, before any end listener runs.
                        animation.c(animation.b)
                        // On finish the animation is taken out of the handler from m_2.b(): its
                        // delayed-start entry is removed, its callback slot is set to null, and f
                        // is raised so the compaction after the loop handles the hole.
                        if (finished) {
                            val endListeners = animation.k
                            animation.f = false
                            val animationHandler = m_2.b()
                            animationHandler.a.remove(animation)
                            val handlerCallbacks = animationHandler.b
                            val callbackIndex = handlerCallbacks.indexOf(animation)
                            if (callbackIndex >= 0) {
                                handlerCallbacks.set(callbackIndex, null)
                                animationHandler.f = true
                            }
                            // i is reset so that a later start takes the first-frame path above
                            // again.
                            animation.i = 0L
                            animation.c = false
                            // Listeners are called by index with the final value, and null entries
                            // are skipped. Nulls are then removed from the end backwards, so each
                            // removal does not shift indices still to be visited.
                            var listenerIndex = 0
                            while (listenerIndex < endListeners.size) {
                                if (endListeners[listenerIndex] != null) {
                                    (endListeners[listenerIndex] as u_2).a(animation.b)
                                }
                                listenerIndex++
                            }
                            for (i in endListeners.size - 1 downTo 0) {
                                if (endListeners[i] == null) {
                                    endListeners.removeAt(i)
                                }
                            }
                        }
                    }
                }
                // f is raised when a slot was set to null. Compaction runs from the end backwards
                // and only when f is set; the flag is cleared afterwards.
                if (handler.f) {
                    for (i in callbacks.size - 1 downTo 0) {
                        if (callbacks[i] == null) {
                            callbacks.removeAt(i)
                        }
                    }
                    // On API 33 and newer, a list that has become empty also leads to a call to
                    // h.a().
                    if (callbacks.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.h.a()
                    }
                    handler.f = false
                }
                // A new frame callback is posted only while animations remain, so the frame loop
                // stops by itself once the list is empty.
                if (callbacks.size > 0) {
                    (handler.e.choreographer as Choreographer).postFrameCallback(d_2(handler.d, 0))
                }
            }
            1 -> {
                // ON_PAUSE is sent only when b is zero, and c is set before the stop check. With
                // both a and b at zero, ON_PAUSE and ON_STOP go out in that order in one run. With
                // a at zero but b not, ON_STOP is still sent if c was already set.
                val owner = b_3 as ProcessLifecycleOwner
                val registry = owner.f
                if (owner.b == 0) {
                    owner.c = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            2 -> {
                val executor = b_3 as PendingRunnableExecutor
                val runnable = executor.pendingRunnable
                // The runnable runs before the field is cleared, so if it throws, the field keeps
                // it.
                if (runnable != null) {
                    runnable.run()
                    executor.pendingRunnable = null
                }
            }
            3 -> DeferredHost.runDeferred(b_3 as DeferredHost)
            4 -> {
                val liveData = b_3 as RefreshingLiveData
                val hasActiveObservers = liveData.hasActiveObservers()
                // compareAndSet lets only the caller that flips refreshPending from false to true
                // launch a RefreshCoroutine in the holder's scope and refresh context. While the
                // flag stays true, later runs launch nothing.
                if (liveData.refreshPending.compareAndSet(false, true) && hasActiveObservers) {
                    Coroutines.launch(
                        liveData.scopeHolder.coroutineScope,
                        liveData.refreshContext,
                        null,
                        RefreshCoroutine(liveData, null, 0),
                        2
                    )
                }
            }
            5 -> (b_3 as WorkInitializer).ensureContextsScheduled()
            6 -> (b_3 as MaterialButton).requestLayout()
            7 -> CarouselLayoutManager.d(b_3 as CarouselLayoutManager)
            8 -> (b_3 as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()
            9 -> FirebaseInstallations.d(b_3 as FirebaseInstallations)
            // The nullable cast lets a null target through, and the safe call then does nothing.
            10 -> (b_3 as Job?)?.cancel(null)
            11 -> (b_3 as ContestDetailsActivity).setComposeContent()
            12 -> {
                val activity = b_3 as Activity

                // A finishing activity is left untouched.
                if (!activity.isFinishing) {
                    val handler = ActivityRecreator.mainHandler
                    val relaunchMethod = ActivityRecreator.relaunchMethod
                    val sdkInt = Build.VERSION.SDK_INT
                    // From API 28, recreate() is called directly. Older versions try a reflective
                    // path that needs one of the stop methods and, on API 26 and 27, also
                    // relaunchMethod.
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        if (((sdkInt != 26 && sdkInt != 27) || relaunchMethod != null) &&
                            (ActivityRecreator.performStopMethod != null || ActivityRecreator.performStopLegacyMethod != null)
                        ) {
                            try {
                                // A null token or thread, or any throwable from the reflective
                                // reads or the relaunch, falls through to the plain recreate
                                // below.
                                val token = ActivityRecreator.tokenField.get(activity)
                                if (token != null) {
                                    val activityThread = ActivityRecreator.mainThreadField.get(activity)
                                    if (activityThread != null) {
                                        val application = activity.application
                                        val lifecycleCallbacks = LifecycleCheckCallbacks(activity)
                                        // The callbacks are registered first, and an f_2 task
                                        // carrying them and the token is posted to the main
                                        // handler before the relaunch call.
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                                        handler.post(f_2(lifecycleCallbacks, 6, token, false))

                                        // API 26 and 27 call the reflected relaunch method with
                                        // nine arguments, the token first. Other versions below 28
                                        // still call recreate(), but with the callbacks already
                                        // registered.
                                        val isOreo = sdkInt == 26 || sdkInt == 27

                                        try {
                                            if (isOreo) {
                                                val params = arrayOfNulls<Any>(9)
                                                params[0] = token
                                                params[1] = null
                                                params[2] = null
                                                params[3] = 0
                                                params[4] = false
                                                params[5] = null
                                                params[6] = null
                                                params[7] = false
                                                params[8] = false
                                                relaunchMethod!!.invoke(
                                                    activityThread,
                                                    *params
                                                )
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            // This post sits in finally, so the second task,
                                            // carrying the application and the callbacks, is
                                            // queued even when the relaunch throws. The throwable
                                            // then reaches the outer catch, and the plain recreate
                                            // runs as well.
                                            handler.post(f_2(application, 7, lifecycleCallbacks, false))
                                        }

                                        // This return skips the plain recreate after the
                                        // reflective path completes.
                                        return
                                    }
                                }
                            } catch (throwable: Throwable) {
                                // Falls back to a plain recreate below
                            }
                        }

                        activity.recreate()
                    }
                }
            }
            13 -> {
                val activity = b_3 as EditFavoriteActivity
                val viewModel = activity.viewModel
                // loadFavorites runs in the view model's scope, so it is cancelled when that view
                // model is cleared.
                viewModel.viewModelScope.launch { viewModel.loadFavorites() }
            }
            14 -> {
                val service = b_3 as TextInputService
                val inputMethodManager = service.inputMethodManager

                // pendingRunnable is cleared before any early return, so it is null after every
                // run of this branch.
                service.pendingRunnable = null

                val commands = service.commandQueue
                val view = service.view

                if (!view.isFocused) {
                    val focusedView = view.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        // Another text editor holds the focus; the queued commands are dropped
                        commands.clear()
                        return
                    }
                }

                // The queue is folded into two nullable results, where null means no change was
                // asked for. Start and stop set both results; show and hide change only the
                // keyboard result, and only when startInput is not false. For example,
                // [StartInput, HideKeyboard] gives true and false, [StopInput, ShowKeyboard] gives
                // false and false, and [ShowKeyboard] alone gives null and true.
                val content = commands.content
                val size = commands.size
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                for (i in 0 until size) {
                    val command = content[i] as TextInputCommand

                    when (command) {
                        TextInputCommand.StartInput -> {
                            startInput = true
                            showKeyboard = startInput
                        }
                        TextInputCommand.StopInput -> {
                            startInput = false
                            showKeyboard = startInput
                        }
                        TextInputCommand.ShowKeyboard, TextInputCommand.HideKeyboard -> {
                            if (startInput != false) { // do not update a falsey value
                                showKeyboard = command == TextInputCommand.ShowKeyboard // otherwise, update value
                            }
                        }
                    }
                }

                // Clear the queued commands as we consumed them.
                commands.clear()

                // When starting, input is restarted before the keyboard is shown; when stopping,
                // it is restarted after the keyboard is hidden.
                if (startInput == true) {
                    ((inputMethodManager.imm as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputMethodManager.view as View)
                }

                // The keyboard is left untouched when the queue held no start, stop, show or hide
                // command.
                showKeyboard?.let { show ->
                    val controller =
                        (inputMethodManager.softwareKeyboardController as KeyboardController).delegate as KeyboardController
                    if (show) {
                        controller.show()
                    } else {
                        controller.hide()
                    }
                }

                if (startInput == false) {
                    ((inputMethodManager.imm as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputMethodManager.view as View)
                }
            }
            15 -> {
                val fontMetadataLoader = b_3 as FontMetadataLoader
                // With no callback set, the fetch is skipped entirely.
                synchronized(fontMetadataLoader.lock) {
                    if (fontMetadataLoader.callback == null) {
                        return
                    }
                }
                try {
                    // Every failure from here ends in onFailed: a result code other than 0, a null
                    // buffer or typeface, or any throwable. Success ends in onLoaded, and cleanUp
                    // runs after either outcome.
                    val fontInfo = fontMetadataLoader.fetchFonts()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == 2) {
                        synchronized(fontMetadataLoader.lock) {
                        }
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
                    }
                    // The trace sections are nested, and each endSection sits in a finally, so the
                    // sections stay balanced even when creation throws.
                    val metadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = fontMetadataLoader.context
                        val fonts = arrayOf(fontInfo)
                        Trace.beginSection(TypefaceFactory.traceSectionName("TypefaceCompat.createFromFontInfo"))
                        val typeface = try {
                            TypefaceCompat.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = BufferMapper.mmap(fontMetadataLoader.context, fontInfo.uri)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        try {
                            MetadataRepo(
                                typeface,
                                MetadataReader.read(buffer)
                            )
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock and called only if it is still
                    // set.
                    synchronized(fontMetadataLoader.lock) {
                        fontMetadataLoader.callback?.onLoaded(metadataRepo)
                    }
                    fontMetadataLoader.cleanUp()
                } catch (t: Throwable) {
                    synchronized(fontMetadataLoader.lock) {
                        fontMetadataLoader.callback?.onFailed(t)
                    }
                    fontMetadataLoader.cleanUp()
                }
            }
            16 -> {
                val renderer = b_3 as ClusterRenderer
                // renderRequested is set before the enabled check, so it is set even when
                // rendering is disabled.
                renderer.renderRequested.set(true)
                if (!renderer.settings.enabled) return
                val features = ArrayList<Feature>()
                val clusterItems = renderer.items
                var i = 0
                // Every item becomes a Feature built from its geometry and properties and is then
                // marked rendered; a null geometry throws at the !!. With no items, an empty
                // collection is still pushed to the source.
                while (i < clusterItems.size()) {
                    val clusterItem = clusterItems.valueAt(i) as ClusterItem
                    val geometry = clusterItem.geometry!!
                    val feature =
                        Feature.fromGeometry(geometry, clusterItem.properties)
                    features.add(feature)
                    clusterItem.markRendered()
                    i++
                }
                val featureCollection =
                    FeatureCollection.fromFeatures(features)
                renderer.source.update(featureCollection)
            }
            17 -> {
                val fragment = b_3 as GoalSetFormFragment

                // The original goal set's fields are copied onto the current live data value,
                // which is then posted. postValue delivers on the main thread later, so observers
                // see the change only after this run.
                val editedGoalSet = fragment.originalGoalSet

                fragment.viewModel?.let { goalSetViewModel ->
                    goalSetViewModel.goalSetLiveData.value?.let { goalSetResponse ->
                        goalSetResponse.title = editedGoalSet.title
                        goalSetResponse.description = editedGoalSet.description
                        goalSetResponse.logo = editedGoalSet.logo
                        goalSetResponse.goals = editedGoalSet.goals
                        goalSetResponse.startTimestamp = editedGoalSet.startTimestamp
                        goalSetResponse.endTimestamp = editedGoalSet.endTimestamp
                        goalSetResponse.searchTags = editedGoalSet.searchTags

                        fragment.viewModel?.goalSetLiveData?.postValue(goalSetResponse)
                    }
                }

                // The back stack is popped whether or not a view model or value existed, and
                // popBackStack only enqueues the pop.
                fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                    fragmentManager.popBackStack()
                }
            }
            18 -> (b_3 as DelayedFlag).canAnnounceRouteLeft = true
            19 -> {
                val fragment = b_3 as GoalSetFormFragment

                val goalSetViewModel = fragment.viewModel
                if (goalSetViewModel != null) {
                    val goalSet = goalSetViewModel.goalSetLiveData.value
                    if (goalSet != null) {
                        // Submission runs in the view model's scope, so it is not cancelled with
                        // the fragment that is popped just below.
                        goalSetViewModel.viewModelScope.launch { GoalSetSubmitCoroutine(1, goalSetViewModel, goalSet).run() }
                    }
                }

                // Flag 0 pops down to the GoalSetEditFragment entry and keeps that entry; the
                // plain popBackStack after it then removes that entry too.
                fragment.activity?.supportFragmentManager?.let { fragmentManager ->
                    fragmentManager.popBackStack(GoalSetEditFragment::class.java.name, 0)
                    fragmentManager.popBackStack()
                }
            }
            20 -> {
                val mapView = b_3 as m0_2
                mapView.post(d0_2(mapView, 0))
            }
            21 -> {
                (b_3 as TextActionToolbar).actionMode?.finish()
                return
            }
            22 -> (b_3 as WorkTask).execute()
            23 -> {
                val controller = b_3 as JobController
                // The job is handed to the executor before pendingJob is cleared.
                controller.executor.execute(ControllerJob(controller, false))
                controller.pendingJob = null
                return
            }
            24 -> {
                (b_3 as c3_2).a = false
                return
            }
            25 -> {
                val accessibilityDelegate = b_3 as ComposeAccessibilityDelegate
                // Layout is forced first so the semantics check sees the current layout.
                // checkingForSemanticsChanges is reset only after both steps, so it stays true if
                // either one throws.
                Trace.beginSection("measureAndLayout")
                try {
                    accessibilityDelegate.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    accessibilityDelegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                accessibilityDelegate.checkingForSemanticsChanges = false
                return
            }
            26 -> RefreshTask.runUpdate(b_3 as RefreshTask)
            27 -> {
                val manager = b_3 as ContentCaptureManager
                // When content capture is off, nothing happens here and changeCheckPending keeps
                // its value.
                val enabled = manager.isContentCaptureEnabled()
                val view = manager.view
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.measureAndLayout(true)
                        val previousNodes = manager.previousSemanticsNodes
                        val keys = previousNodes.keys
                        val metadata = previousNodes.metadata
                        val lastGroup = metadata.size - 2
                        // Walks the occupied slots of the previous node map and reports nodes that vanished
                        if (lastGroup >= 0) {
                            var group = 0
                            while (true) {
                                var slots = metadata[group]
                                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                    // Slots are read lowest byte first, shifting right by 8 each
                                    // time; a slot counts when its low byte is below 128, and its
                                    // key sits at group * 8 + slot. slotCount is 8 for groups
                                    // before lastGroup and 7 for lastGroup itself. For example,
                                    // metadata size 3 gives lastGroup 1, so group 0 scans 8 slots
                                    // and group 1 scans 7.
                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slotCount) {
                                        if ((slots and 0xffL) < 128L) {
                                            val id = keys[(group shl 3) + slot]
                                            // Each id missing from the current nodes yields a
                                            // VIEW_DISAPPEAR event with the current timestamp, and
                                            // Unit is offered on boundsUpdateChannel. trySend
                                            // never suspends, and its result is ignored.
                                            if (!manager.currentSemanticsNodes().contains(id)) {
                                                manager.pendingEvents.add(
                                                    ContentCaptureEvent(
                                                        id,
                                                        manager.currentTimestamp,
                                                        ContentCaptureEventType.VIEW_DISAPPEAR,
                                                        null
                                                    )
                                                )
                                                manager.boundsUpdateChannel.trySend(Unit)
                                            }
                                        }
                                        slots = slots shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        // Appear events go out only after all disappear events are queued; they
                        // start from the root node and are compared against previousRootNode.
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            val node = view.semanticsOwner.rootSemanticsNode()
                            manager.sendAppearEvents(node, manager.previousRootNode)
                        } finally {
                            Trace.endSection()
                        }
                        // The snapshot is replaced only after both passes, since both compare
                        // against the previous one. changeCheckPending is cleared last and stays
                        // set if any earlier step throws.
                        manager.updateSemanticsCopy(manager.currentSemanticsNodes())
                        manager.onChangesChecked()
                        manager.changeCheckPending = false
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            28 -> {
                val mapActivity = b_3 as OfflineMapActivity

                val noMapAlert = mapActivity.getString(R.string.OfflineMapsNoMapLoaded)
                // The dialog has an empty title and a single OK button with a null listener, which
                // only dismisses it.
                MaterialAlertDialogBuilder(mapActivity)
                    .setTitle("")
                    .setMessage(noMapAlert)
                    .setPositiveButton(mapActivity.getString(R.string.GlobalOk), null)
                    .show()
            }
            else -> {
                // Any value of a outside 0 to 28, negatives included, ends up here.
                DeferredCallback.dispatch(b_3 as DeferredCallback)
            }
        }
    }
}
