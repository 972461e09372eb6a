/*
 * Keeps a traveled time as whole hours and minutes and writes them into the duration part of an
 * update message. Setting duration, directly or through javaDuration, splits the value into hour
 * and minute. isChanged moves its baseline whenever it reports a change, so the same minute is
 * reported only once.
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
internal class TraveledDurationField : Field(Field.UpdateRate.CHANGE) {

    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        dsl.tDuration = durationT {
            ucHour = hour
            ucMinute = minute
        }
    }

    private var hour: Int = 0
    private var minute: Int = 0

    var javaDuration: java.time.Duration
        get() = duration.toJavaDuration()
        set(value) {
            duration = value.toKotlinDuration()
        }

    /**
     * Example: 26h 7m 45s stores hour 26 and minute 7; hours are total hours, not wrapped at 24,
     * and the seconds are dropped.
     */
    var duration: Duration by Delegates.observable(0.seconds) { _, _, duration ->
        duration.toComponents { hours, minutes, _, _ ->
            hour = hours.toInt()
            minute = minutes
        }
    }

    private var oldMinute: Int = 0

    override fun isChanged(): Boolean {
        val minute = minute
        val changed = minute != oldMinute
        if (changed) {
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
        oldMinute = 0
    }
}
