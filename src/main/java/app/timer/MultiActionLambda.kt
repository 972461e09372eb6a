/*
 * Picks one action by kind and casts target to the type that kind expects, so a mismatched target
 * makes the cast throw. Kinds 2, 5 to 8, 13, 15, 16 and 21 return a value, kind 11 returns
 * whatever the invoked function returns, and the rest act only for their side effects and return
 * Unit. The secondary constructor pairs a lambda with kind 11, which simply invokes it. Work on
 * the image cache, frame timing and data store runs under each one's own lock.
 */
package app.timer

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.checks.Logger
import app.dispatch.Dispatcher
import app.events.ChangeNotifier
import app.geometry.BoxBounds
import app.input.Host
import app.layout.SlotOwner
import app.layout.SubcomposeSlot
import app.modifiers.Source
import app.node.Root
import app.nodes.ComputedNode
import app.nodes.ValueNode
import app.platform.ScopedHost
import app.platform.StoreOwner
import app.popup.Owner
import app.prefs.DataStoreHolder
import app.prefs.PreferenceStore
import app.prefs.StoreProperties
import app.storage.ImageCache
import app.storage.KeyValueStore
import app.text.CoroutineRequests
import app.transition.VisibilityModel
import app.values.Store
import app.vectors.NodeVector
import app.vectors.VectorList
import app.visibility.ExitState
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// Runs one of several small actions, selected by kind, on a single target.
class MultiActionLambda(val target: Any?, val kind: Int) : () -> Any? {
  constructor(action: () -> Any?) : this(action, 11)

  override fun invoke(): Any? {
    return when (kind) {
      0 -> {
        scheduleFrame(target as Timing)
        Unit
      }
      1 -> {
        val dispatcher = target as Dispatcher
        // The callback is cleared before dispatching, so it is already null while dispatch runs,
        // and the finally block ends the trace section even if dispatch throws.
        dispatcher.pendingCallback = null
        Trace.beginSection("OnPositionedDispatch")
        try {
          dispatcher.dispatch()
        } finally {
          Trace.endSection()
        }
        Unit
      }
      2 -> target as List<*>
      3 -> {
        releaseFile(target as File)
        Unit
      }
      4 -> {
        notifyChanged(target as ChangeNotifier)
        Unit
      }
      // The !! throws NullPointerException if the service lookup returns null, and the host's view
      // must be a View.
      5 -> ((target as Host).view as View).context.getSystemService("input_method")!! as InputMethodManager
      6 -> BaseInputConnection((target as CoroutineRequests).view, false)
      7 -> (target as ValueNode).value
      8 -> (target as ComputedNode).compute()
      9 -> {
        val slot = target as SubcomposeSlot
        // Only an inactive slot is deactivated, and a null composition is skipped; active must
        // hold a Boolean for the cast to succeed.
        if (!(slot.active.value as Boolean)) {
          slot.composition?.deactivate()
        }
        Unit
      }
      10 -> {
        resetSlots(target as SlotOwner)
        Unit
      }
      11 -> (target as () -> Any?).invoke()
      12 -> {
        invalidatePasses(target as Root)
        Unit
      }
      13 -> target as BoxBounds
      // The value is read only for the side effect of obtaining it, and the result is discarded.
      14 -> {
        (target as PreferenceStore).storeLazy.value
        Unit
      }
      15 -> obtainStore(target as DataStoreHolder)
      16 -> {
        val model = target as VisibilityModel
        val current = model.currentState()
        // True only when both the current state and the target state are PostExit.
        current == ExitState.PostExit && model.targetState.value == ExitState.PostExit
      }
      // Cancels the host's scope with no cause.
      17 -> {
        (target as ScopedHost).scope.cancel(null)
        Unit
      }
      18 -> Unit
      19 -> {
        enterStore(target as StoreOwner)
        Unit
      }
      // The lambda is read from the ref at call time, so whatever was last assigned to element is
      // the one invoked.
      20 -> {
        ((target as Ref.ObjectRef<*>).element as () -> Any?).invoke()
        Unit
      }
      21 -> isPopupReady(target as Owner)
      else -> {
        (target as Source).computeState()
        Unit
      }
    }
  }

  /**
   * Reads lastFrameNanos and framesPerSecond together under timing.lock, then launches Block with
   * the elapsed time and the frame interval in nanoseconds, boxed in LongRefs. Example: 60 frames
   * per second gives 16,666,666 ns. framesPerSecond must be non-zero, because Long division by
   * zero throws.
   */
  private fun scheduleFrame(timing: Timing) {
    // now is taken before the lock is acquired, so time spent waiting for the lock is not counted
    // in elapsed.
    val now: Long = System.nanoTime()
    val elapsed: Ref.LongRef = Ref.LongRef()
    val interval: Ref.LongRef = Ref.LongRef()
    synchronized(timing.lock) {
      elapsed.element = now - timing.lastFrameNanos
      interval.element = 1000000000L / timing.framesPerSecond
    }

    timing.scope.launch(block = Block(elapsed, interval, timing, now, null))
  }

  private fun releaseFile(file: File) {
    // The removal runs under ImageCache.lock, so it cannot interleave with other code holding that
    // lock.
    synchronized(ImageCache.lock) { ImageCache.activePaths.remove(file.absolutePath) }
  }

  private fun notifyChanged(notifier: ChangeNotifier) {
    notifier.signal.value = Unit
  }

  /**
   * Acts only when the recorded slotCount differs from the root's child count. In that case every
   * occupied slot is flagged for forced recomposition, then a single remeasure is requested,
   * lookahead or regular depending on the root.
   */
  private fun resetSlots(owner: SlotOwner) {
    val state = owner.state()
    val root: Root = state.root
    val childCount: Int = ((root.children() as VectorList).vector as NodeVector).size

    if (state.slotCount != childCount) {
      val slots = state.slots
      val values = slots.values
      val metadata = slots.metadata
      val lastIndex = metadata.size - 2
      // Visits every occupied entry of the slot map and marks it for recomposition.
      if (lastIndex >= 0) {
        // Worked count: when group is below lastIndex, count is 8. When group equals lastIndex,
        // (0).inv() ushr 31 is 1, so count is 7 and the walk stops.
        var group = 0
        while (true) {
          var word = metadata[group]
          if ((((word.inv() shl 7) and word) and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            val count = 8 - ((group - lastIndex).inv() ushr 31)
            for (index in 0 until count) {
              // A low byte under 128 marks an occupied entry. Shifting by 8 moves to the next
              // entry, whose value sits at group * 8 + index.
              if ((word and 0xffL) < 128L) {
                (values[(group shl 3) + index] as SubcomposeSlot).forceRecompose = true
              }
              word = word shr 8
            }
            if (count != 8) {
              break
            }
          }
          if (group == lastIndex) {
            break
          }
          group++
        }
      }
      // Remeasure is requested only when a lookahead remeasure is not already pending, or, for a
      // root without lookahead, when a remeasure is not already pending.
      if (root.lookaheadRoot != null) {
        if (!root.layoutState.lookaheadPending) {
          Root.requestLookaheadRemeasure(root, false, 7)
        }
      } else {
        if (!root.layoutState.measurePending) {
          Root.requestRemeasure(root, false, 7)
        }
      }
    }
  }

  /**
   * Marks the measure pass as invalidated, and the lookahead pass too when one exists; nothing is
   * remeasured here.
   */
  private fun invalidatePasses(root: Root) {
    val layoutState = root.layoutState
    layoutState.measurePass.invalidated = true
    val lookahead = layoutState.lookaheadPass
    if (lookahead != null) {
      lookahead.invalidated = true
    }
  }

  /**
   * Under DataStoreHolder.lock, the first caller's context creates the store, which is then cached
   * for every later holder. A null result is not cached, so the next call tries again.
   */
  private fun obtainStore(holder: DataStoreHolder): KeyValueStore? {
    return synchronized(DataStoreHolder.lock) {
      var store: KeyValueStore? = DataStoreHolder.cachedStore
      if (store == null) {
        val context = holder.context
        store = DataStoreHolder.storeDelegate.getValue(context, StoreProperties.properties[0]) as KeyValueStore?
        DataStoreHolder.cachedStore = store
      }
      store
    }
  }

  /**
   * Ready only when parent coordinates exist and are attached and the popup content size is known.
   */
  private fun isPopupReady(owner: Owner): Boolean {
    val coordinates = Owner.parentCoordinates(owner)
    return coordinates != null && coordinates.isAttached() && owner.popupContentSize != null
  }

  /**
   * A released store is left alone. Entering a second time is reported through Logger, but enter
   * still runs again and entered stays true.
   */
  private fun enterStore(owner: StoreOwner) {
    val store: Store = owner.holder.store as Store
    if (!store.released) {
      if (store.entered) {
        Logger.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
      }
      store.enter()
      store.entered = true
    }
  }
}
