/*
 * Keeps a time in whole hours and minutes for the via chosen by viaIndex and writes all three
 * values into the via-duration part of an update message. Setting duration or javaDuration splits
 * the value into hour and minute, and seconds and smaller parts are dropped. reset and
 * resetChanges zero the values and the baselines, so a later nonzero value counts as changed.
 */
package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.protocol.UpdateMessageKt
import com.ixvibex.dvision.protocol.durationT
import kotlin.properties.Delegates
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import kotlin.time.toKotlinDuration

@OptIn(kotlin.time.ExperimentalTime::class)
internal class ViaDurationField : Field(Field.UpdateRate.CHANGE) {
    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        dsl.tViaDuration = durationT {
            ucViaId = viaIndex
            ucHour = hour
            ucMinute = minute
        }
    }

    var viaIndex: Int = 0
    private var hour: Int = 0
    private var minute: Int = 0

    var javaDuration: java.time.Duration
        get() = duration.toJavaDuration()
        set(value) {
            duration = value.toKotlinDuration()
        }

    /**
     * Example: 90 minutes and 30 seconds gives hour 1 and minute 30, while 25 hours gives hour 25,
     * because hours are total hours and not wrapped.
     */
    var duration: Duration by Delegates.observable(0.seconds) { _, _, duration ->
        duration.toComponents { hours, minutes, _, _ ->
            hour = hours.toInt()
            minute = minutes
        }
    }

    private var oldViaIndex: Int = 0
    private var oldHour: Int = 0
    private var oldMinute: Int = 0

    /**
     * A change in the via index, the hour or the minute counts as a change, and the baselines move
     * together.
     */
    override fun isChanged(): Boolean {
        val viaIndex = viaIndex
        val minute = minute
        val changed = viaIndex != oldViaIndex || hour != oldHour || minute != oldMinute
        if (changed) {
            oldViaIndex = viaIndex
            oldHour = hour
            oldMinute = minute
        }
        return changed
    }

    override fun reset() {
        viaIndex = 0
        hour = 0
        minute = 0
        resetChanges()
    }

    /**
     * With zero baselines, any nonzero via index, hour or minute reports a change on the next
     * check.
     */
    override fun resetChanges() {
        oldViaIndex = 0
        oldHour = 0
        oldMinute = 0
    }
}
