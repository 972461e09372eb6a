/*
 * Acts as a two-argument function whose behaviour is chosen by `kind` and applied to the bound
 * receiver. Kind 0 records a nullability check on an `ItemSelection`, and kinds 1 and 2 hand a
 * block and continuation to `AppTheme.execute`. Any other kind treats p1 as the old `StateValue`
 * and p2 as the new one, and reacts only on an active/inactive flip while the host is attached. On
 * such a flip it acquires or releases a `ResourceHandle` stored on the host.
 */
package app.core

import app.actions.ActionDispatcher
import app.coroutines2.Coroutines
import app.coroutines5.ActivityCoroutine
import app.events.EventHandle
import app.events.EventHandleWrapper
import app.handles.ResourceHandle
import app.host.Host
import app.query.ProfileQuery
import app.selection.ItemSelection
import app.session.SessionUtils
import app.state.StateValue
import app.theme.AppTheme
import app.timer.DispatchLambda
import app.toggle.ToggleHost
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.c0_2
import kotlin.jvm.internal.j_2

class ReceiverFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int,
) :
    j_2(
        arity,
        flags,
        owner,
        receiver,
        name,
        signature
    ), Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts p1, p2 and the receiver to its own types, so a mismatched `kind` and
     * argument pair throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val selection = p1 as ItemSelection
                val index = (p2 as Number).toInt()
                val state = this.receiver as InAppState
                // An optional index always yields false; otherwise the result is the nullability
                // of the element, and it is also stored on the state.
                val result = !selection.isOptional(index) && selection.elementAt(index).isNullable()
                state.requiredNullable = result
                return result
            }
            // Kinds 1 and 2 run identical code.
            1 -> {
                val block = p1 as (Any?) -> Any?
                val continuation = p2 as Continuation<Any?>
                return AppTheme.execute(this.receiver as ProfileQuery, block, continuation)
            }
            2 -> {
                val block = p1 as (Any?) -> Any?
                val continuation = p2 as Continuation<Any?>
                return AppTheme.execute(this.receiver as ProfileQuery, block, continuation)
            }
            3 -> {
                val p1Code = p1 as StateValue
                val p2Code = p2 as StateValue
                val host = (this.receiver as Host)
                // Nothing happens when the host is detached or when both states share the same
                // active flag.
                if (host.attached) {
                    val v2 = p2Code.isActive()
                    if (v2 != p1Code.isActive()) {
                        // For example, inactive to active acquires a handle, and active to
                        // inactive releases the stored one.
                        if (v2) {
                            val ref = c0_2()
                            SessionUtils.observe(host, DispatchLambda(5, ref, host))
                            // The handle is read from `ref` only after `observe` returns and may
                            // be null, in which case `host.handle` becomes null.
                            val handle = ref.a as ResourceHandle?
                            handle?.acquire()
                            host.handle = handle
                        } else {
                            // Releasing before clearing keeps the held handle from being dropped
                            // while still acquired.
                            host.handle?.release()
                            host.handle = null
                        }
                    }
                }
                return Unit
            }
            else -> {
                val state = p1 as StateValue
                val state2 = p2 as StateValue
                val host = this.receiver as ToggleHost
                if (host.attached) {
                    val new = state2.isActive()
                    if (new != state.isActive()) {
                        // The listener hears the new flag before any coroutine, handle or
                        // notification work.
                        host.onStateChanged?.invoke(new)
                        if (new) {
                            Coroutines.launch(
                                host.scope(),
                                null,
                                null,
                                ActivityCoroutine(26, host, null),
                                3
                            )

                            val ref = c0_2()
                            SessionUtils.observe(host, ActionDispatcher(12, ref, host))
                            val handle = ref.a as ResourceHandle?
                            handle?.acquire()

                            host.handle = handle
                            val anchor = host.anchor
                            if (anchor != null) {
                                // On activation the host is notified only when its anchor node is
                                // attached, while deactivation always notifies.
                                if (anchor.node().attached) {
                                    host.notifyChange()
                                }
                            }
                        } else {
                            host.handle?.release()
                            host.handle = null
                            host.notifyChange()
                        }

                        // Refresh runs on every flip, in either direction.
                        SessionUtils.refresh(host)
                        val sink = host.eventSink
                        if (sink != null) {
                            val current = host.activeEvent
                            if (new) {
                                // Closing any still-open event before emitting a new one keeps at
                                // most one event open on the sink.
                                if (current != null) {
                                    host.emit(sink, EventHandleWrapper(current))
                                    host.activeEvent = null
                                }

                                val event = EventHandle()
                                host.emit(sink, event)
                                host.activeEvent = event
                            } else if (current != null) {
                                host.emit(sink, EventHandleWrapper(current))
                                host.activeEvent = null
                            }
                        }

                    }
                }
                return Unit
            }
        }
    }
}
