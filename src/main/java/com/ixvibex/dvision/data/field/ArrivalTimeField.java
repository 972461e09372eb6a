/*
 * Holds an arrival time and sends it as hour, minute and a 12/24-hour format flag in an update
 * message. isChanged must run before fillMessage, because isChanged derives the displayed hour,
 * minute and AM/PM from the stored time and fillMessage only reads those derived values. The
 * baseline uses the raw 0-23 hour, not the displayed one.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.data.Field;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import com.ixvibex.dvision.protocol.Time_TKt;
import com.ixvibex.dvision.protocol.UpdateMessageKt;

import java.time.LocalTime;

public final class ArrivalTimeField extends Field {
    private final boolean is24h;
    private boolean isAM;
    private int hour;
    private int minute;
    private LocalTime time;
    /**
     * Baseline holding the last reported minute and raw hour.
     */
    private int oldMinute = -1;
    private int oldHour = -1;

    public ArrivalTimeField(boolean is24h) {
        super(UpdateRate.CHANGE);
        this.is24h = is24h;
    }

    public final LocalTime getTime() {
        return this.time;
    }

    public final void setTime(LocalTime localTime) {
        this.time = localTime;
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl dsl) {
        Time_TKt.Dsl.Companion companion = Time_TKt.Dsl.Companion;
        DvisionProtocol.Time_T.Builder newBuilder = DvisionProtocol.Time_T.newBuilder();
        Time_TKt.Dsl timeDsl = companion._create(newBuilder);
        timeDsl.setUcHour(this.hour);
        timeDsl.setUcMinute(this.minute);
        // In 12-hour mode the suffix comes from isAM as set by the most recent isChanged call with
        // a non-null time.
        timeDsl.setETimeFormat(this.is24h ? DvisionProtocol.TIME_FORMAT_T.TIME_ADD_NONE : (this.isAM ? DvisionProtocol.TIME_FORMAT_T.TIME_ADD_AM : DvisionProtocol.TIME_FORMAT_T.TIME_ADD_PM));
        dsl.setTArrivalTime(timeDsl._build());
    }

    @Override
    public boolean isChanged() {
        boolean changed;
        LocalTime localTime = this.time;
        // A null time leaves the displayed values and the baseline untouched and reports no
        // change.
        if (localTime != null) {
            // In 12-hour mode hours from 13 are shifted, e.g. 13:05 becomes 1, 12:30 stays 12
            // and 00:30 becomes 12.
            this.hour = !this.is24h && localTime.getHour() >= 13 ? localTime.getHour() - 12 : (!this.is24h && localTime.getHour() == 0 ? 12 : localTime.getHour());
            // The raw hour feeds AM/PM and the baseline, so 01:05 and 13:05, both shown as 1:05,
            // still count as different times.
            int hour = localTime.getHour();
            // AM/PM is only sent in 12-hour format
            if (!this.is24h) {
                this.isAM = hour < 12;
            }
            this.minute = localTime.getMinute();
            // The hour and minute are compared with the baseline.
            changed = this.minute != this.oldMinute || hour != this.oldHour;
            // Moving the baseline here makes a second call with the same time return false.
            if (changed) {
                this.oldMinute = this.minute;
                this.oldHour = hour;
            }
        } else {
            changed = false;
        }
        return changed;
    }

    @Override
    public void reset() {
        this.time = null;
        resetChanges();
    }

    @Override
    public void resetChanges() {
        // No valid time matches the baseline, so the next time set is reported as changed.
        this.oldMinute = -1;
        this.oldHour = -1;
    }
}
