/*
 * Builds a call event for the update message from the state, contact and auto-hide time passed to
 * setCall. A change is reported only when the state or contact differs from what was last
 * reported.
 */
package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.model.CallState
import com.ixvibex.dvision.protocol.CallEvent_TKt
import com.ixvibex.dvision.protocol.Contact_TKt
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.UpdateMessageKt
import com.ixvibex.dvision.util.cleanASCII
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal class CallField : Field(Field.UpdateRate.CHANGE) {

    private var state = CallState.NONE

    private var oldState = state

    private var contact = ""

    private var oldContact = contact

    private var duration = 0.seconds


    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        // The contact is passed through cleanASCII and cut to 19 characters.
        val name = contact.cleanASCII().let {
            if (it.length > 19) it.substring(0, 19) else it
        }

        dsl.tCallEvent = CallEvent_TKt.Dsl._create(DvisionProtocol.CallEvent_T.newBuilder()).apply {
            eCallState = state.state
            tContact = Contact_TKt.Dsl._create(DvisionProtocol.Contact_T.newBuilder()).apply {
                pcName = name
            }._build()
            // Only whole seconds are sent, so 1.5 seconds becomes 1.
            ucAutoHideTime = duration.inWholeSeconds.toInt()
        }._build()
    }

    /**
     * Duration is not compared, so changing only the duration does not count as a change. A true
     * result also marks the current values as reported.
     */
    override fun isChanged() = (state == oldState && contact == oldContact).not().also {
        if (it) {
            oldState = state
            oldContact = contact
        }
    }

    /**
     * Duration keeps its last value.
     */
    override fun reset() {
        state = CallState.NONE
        contact = ""

        resetChanges()
    }

    override fun resetChanges() {
        oldState = CallState.NONE
        oldContact = ""
    }


    /**
     * Only stores the values; the next isChanged decides whether they are sent.
     */
    fun setCall(state: CallState, contact: String, duration: Duration) {
        this.state = state
        this.contact = contact
        this.duration = duration
    }
}
