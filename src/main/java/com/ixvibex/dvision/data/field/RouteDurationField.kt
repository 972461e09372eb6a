package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.protocol.Duration_TKt
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.UpdateMessageKt
import kotlin.properties.Delegates
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration
import kotlin.time.toKotlinDuration

class RouteDurationField : Field(UpdateRate.CHANGE) {
    /**
     * Seconds and smaller parts are dropped, so 5445 seconds gives hour 1 and minute 30.
     */
    var duration by Delegates.observable(0.toDuration(DurationUnit.SECONDS)) { _, _, value ->
        value.toComponents { hours, minutes, _, _ ->
            hour = hours.toInt()
            minute = minutes
        }
    }

    var javaDuration: java.time.Duration
        get() = duration.toJavaDuration()
        set(value) {
            duration = value.toKotlinDuration()
        }
    private var hour = 0
    private var minute = 0

    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        dsl.tRouteDuration =
            Duration_TKt.Dsl._create(DvisionProtocol.Duration_T.newBuilder()).apply {
                ucHour = hour
                ucMinute = minute
            }._build()
    }

    private var oldMinute = 0
    private var oldHour = 0

    override fun isChanged(): Boolean {
        // The hour and minute are compared. They are stored once reported, so each new value yields one
        // update.
        val changed = hour != oldHour || minute != oldMinute
        if (changed) {
            oldHour = hour
            oldMinute = minute
        }
        return changed
    }

    override fun reset() {
        hour = 0
        minute = 0
        resetChanges()
    }

    override fun resetChanges() {
        // Zeroing the last reported hour and minute makes any later nonzero value count as a change.
        oldHour = 0
        oldMinute = 0
    }
}
