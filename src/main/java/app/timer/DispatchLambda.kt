/*
 * Picks one action by kind inside invoke and casts target and arg to the types that kind expects,
 * so a mismatched pair makes the cast throw. Kinds 1, 6, 7 and 12 return the called function's
 * result, and every other branch returns Unit after its side effect. Kinds 4, 8, 12 and 13
 * delegate to the private helpers below. The object keeps no state between calls: anything shared
 * lives in the targets, such as the single shared Scope used by applyLayer.
 */
package app.timer

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.glance.appwidget.protobuf.d1_2
import androidx.lifecycle.Lifecycle
import app.blocks.ResumeBlock
import app.downloads.DownloadHolder
import app.draw.Draw
import app.draw.DrawingNode
import app.geometry.BoxBounds
import app.graphics.Scope
import app.layout.Locals
import app.lifecycles.LifecycleHolder
import app.locals.Pointer
import app.modifiers.Source
import app.node.Delegator
import app.node.HeadNode
import app.node.Holder
import app.node.NodeUtils
import app.node.Root
import app.node.SemanticsSource
import app.notices.fetchNotice
import app.format.LifecycleCallback
import app.platform.AccessibilityBridge
import app.platform.Attach
import app.platform.Bounds
import app.platform.Listener
import app.platform.ScrollObservation
import androidx.compose.runtime.MutableState
import app.semantics.Node
import app.semantics.SemanticsConfig
import app.sizes.SizeConversions
import app.ui.Receipt
import app.vectors.NodeVector
import app.views.Flag
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs one of several small actions, selected by kind, on a target and an argument.
class DispatchLambda(val kind: Int, val target: Any?, val arg: Any?) : () -> Any? {
  override fun invoke(): Any? {
    // Any kind outside 0 to 13, including a negative one, falls to the last branch, which stores
    // the Source's computed state in the ObjectRef.
    return when (kind) {
      0 -> {
        (target as CoroutineScope).launch(block = ResumeBlock(5, arg as SignedReceiptHolder, null))
        // Unit is returned at once; the launched job is neither awaited nor returned.
        Unit
      }
      1 -> (target as Context).fetchNotice((arg as DownloadHolder).source)
      2 -> {
        (target as LifecycleHolder).detach(arg as Receipt)
        Unit
      }
      3 -> {
        val chain = (target as Root).chain
        // configRef is shared with the caller, and clearing nodes replace its element, so the
        // caller sees whichever config was in effect when the walk ended.
        val configRef = arg as Ref.ObjectRef<SemanticsConfig>
        // The whole chain is skipped unless the tail's aggregate kind set has flag 8; after that,
        // each node is tested against its own kindSet.
        if (((chain.tail as Receipt).aggregateKindSet and 8) != 0) {
          var node: Receipt? = chain.head as HeadNode
          // The outer loop follows child links from the head, and only nodes carrying flag 8 start
          // an inner walk over themselves and their delegates.
          while (node != null) {
            if ((node.kindSet and 8) != 0) {
              var current: Receipt? = node
              var stack: NodeVector? = null
              while (current != null) {
                if (current is SemanticsSource) {
                  // Clearing is checked before merging, so a node that does both marks the fresh
                  // config as merging, and applySemantics then writes into that fresh config.
                  if (current.clearsDescendants()) {
                    val config = SemanticsConfig()
                    configRef.element = config
                    config.isClearing = true
                  }
                  if (current.mergesDescendants()) {
                    configRef.element.isMerging = true
                  }
                  current.applySemantics(configRef.element)
                } else if ((current.kindSet and 8) != 0 && current is Delegator) {
                  // A single matching delegate is visited next; several are pushed on the stack.
                  var delegate = current.delegate
                  // Example: matching delegates A, B and C first set current to A, then push A and
                  // B and clear current, then push C, so all three wait on the stack.
                  var count = 0
                  while (delegate != null) {
                    if ((delegate.kindSet and 8) != 0) {
                      count++
                      if (count == 1) {
                        current = delegate
                      } else {
                        if (stack == null) {
                          stack = NodeVector(arrayOfNulls<Receipt>(16))
                        }
                        if (current != null) {
                          stack.add(current)
                          current = null
                        }
                        stack.add(delegate)
                      }
                    }
                    delegate = delegate.nextDelegate
                  }
                  // With exactly one match the walk continues on that delegate without touching
                  // the stack.
                  if (count == 1) {
                    continue
                  }
                }
                // Sources and nodes with zero or several matching delegates also end up here, and
                // the inner walk ends only when pop yields null.
                current = NodeUtils.pop(stack)
              }
            }
            node = node.child
          }
        }
        Unit
      }
      4 -> {
        applyLayer(target as (Scope) -> Unit, arg as Holder)
        Unit
      }
      5 -> {
        (target as Ref.ObjectRef<Any?>).element = NodeUtils.currentValueOf(arg as Pointer, Locals.current)
        Unit
      }
      6 -> Bounds.handleKey(target as Bounds, arg as KeyEvent)
      7 -> Bounds.handleMotion(arg as MotionEvent, target as Bounds)
      8 -> {
        updateScrollRanges(target as ScrollObservation, arg as AccessibilityBridge)
        Unit
      }
      9 -> {
        (target as Attach).removeOnAttachStateChangeListener(arg as Listener)
        Unit
      }
      10 -> {
        (target as Lifecycle).b(arg as LifecycleCallback)
        Unit
      }
      11 -> {
        (target as DrawingNode).onDraw.invoke(arg as Draw)
        Unit
      }
      12 -> resolveBounds(target as (() -> BoxBounds?)?, arg as Holder)
      13 -> {
        toggle(target as MutableState<Any?>, arg as Flag)
        Unit
      }
      else -> {
        (target as Ref.ObjectRef<Any?>).element = (arg as Source).computeState()
        Unit
      }
    }
  }

  /**
   * Handles scroll movement of one semantics node: if either range moved since the last call, it
   * refreshes the screen bounds of the focused and hovered nodes, redraws the view, stores the new
   * ranges and reports the subtree as changed.
   */
  private fun updateScrollRanges(observation: ScrollObservation, bridge: AccessibilityBridge) {
    val horizontal = observation.horizontalRange
    val vertical = observation.verticalRange
    val oldHorizontal = observation.oldHorizontal
    val oldVertical = observation.oldVertical

    // A delta counts only when both the current range and the recorded old value exist, so on a
    // first call the deltas are 0 and only the old values get recorded. Example: old 10 and new 25
    // give a deltaX of 15.
    val deltaX = if (horizontal != null && oldHorizontal != null) horizontal.value() - oldHorizontal else 0f
    val deltaY = if (vertical != null && oldVertical != null) vertical.value() - oldVertical else 0f
    if (deltaX != 0f || deltaY != 0f) {
      val virtualId = bridge.toVirtualId(observation.semanticsId)
      val focused = bridge.currentNodes().get(bridge.focusedId) as Node?
      if (focused != null) {
        // Swallowing IllegalStateException lets the hovered refresh and the range update still
        // run.
        try {
          val info = bridge.focusedInfo
          if (info != null) {
            info.info.setBoundsInScreen(bridge.boundsInScreen(focused))
          }
        } catch (e: IllegalStateException) {
          // The bounds stay as they were.
        }
      }
      val hovered = bridge.currentNodes().get(bridge.hoveredId) as Node?
      if (hovered != null) {
        try {
          val info = bridge.hoveredInfo
          if (info != null) {
            info.info.setBoundsInScreen(bridge.boundsInScreen(hovered))
          }
        } catch (e: IllegalStateException) {
          // The bounds stay as they were.
        }
      }
      bridge.view.invalidate()
      val changed = bridge.currentNodes().get(virtualId) as Node?
      if (changed != null) {
        // Ranges are stored and the change reported only when the node is in currentNodes and has
        // an entry with a root; otherwise only the redraw above takes effect.
        val entry = changed.entry
        if (entry != null) {
          val root = entry.root
          if (root != null) {
            if (horizontal != null) {
              bridge.horizontalRanges.set(virtualId, horizontal)
            }
            if (vertical != null) {
              bridge.verticalRanges.set(virtualId, vertical)
            }
            bridge.notifySubtreeChanged(root)
          }
        }
      }
    }
    // Old values are recorded on every call, whether or not anything moved, so the next delta is
    // measured from this call.
    if (horizontal != null) {
      observation.oldHorizontal = horizontal.value()
    }
    if (vertical != null) {
      observation.oldVertical = vertical.value()
    }
  }

  /**
   * Prefers the provider's bounds. A null provider or a null result falls back to bounds built
   * from the measured size, and only while the tail node is attached; otherwise the result is
   * null.
   */
  private fun resolveBounds(provider: (() -> BoxBounds?)?, holder: Holder): BoxBounds? {
    if (provider != null) {
      val bounds: BoxBounds? = provider.invoke()
      if (bounds != null) {
        return bounds
      }
    }
    return if (holder.tailNode().isAttached) {
      d1_2.b(0L, SizeConversions.toSize(holder.measuredSize))
    } else {
      null
    }
  }

  /**
   * The state must hold a non-null Boolean, because the cast throws otherwise, and the flag is set
   * on every toggle.
   */
  private fun toggle(state: MutableState<Any?>, flag: Flag) {
    state.value = !(state.value as Boolean)
    flag.changed = true
  }

  /**
   * Runs configure on the single shared Scope, then compares the resulting shape by identity and
   * the clip flag by value with what the holder saw last.
   */
  private fun applyLayer(configure: (Scope) -> Unit, holder: Holder) {
    val scope: Scope = Holder.sharedScope
    configure(scope)
    val shape = scope.shape
    val shapeChanged: Boolean = holder.lastShape !== shape
    val clip: Boolean = scope.clip
    val clipChanged: Boolean = holder.lastClip != clip

    if (shapeChanged || clipChanged) {
      holder.lastShape = shape
      holder.lastClip = clip

      // Nothing is invalidated before a shape has been applied once, so the first call never
      // invalidates. After that, a clip change always invalidates, while a new shape invalidates
      // only with clipping on; a new shape with clip false is stored silently.
      if (holder.shapeApplied && (clipChanged || (clip && shapeChanged))) {
        holder.layoutRoot.invalidateLayer()
      }
    }
    holder.shapeApplied = true
    // The outline is rebuilt on every call from the current shape, size, direction and density,
    // even when nothing changed.
    scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
  }
}
