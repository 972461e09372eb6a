/*
 * Reports the local clock time as an hour, a minute and an AM, PM or no-suffix marker in the time
 * part of an update message. isChanged reads the clock and stores the converted values. This means
 * fillMessage only sends fresh values after isChanged has run.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.data.Field;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import com.ixvibex.dvision.protocol.Time_TKt;
import com.ixvibex.dvision.protocol.UpdateMessageKt;

import java.time.LocalTime;

public final class TimeField extends Field {

    private final boolean is24h;

    private int hour;
    private int minute;
    private boolean isAM;

    /**
     * Starts at -1, which no real minute equals, so the first isChanged after creation or a reset
     * returns true.
     */
    private int oldMinute = -1;

    public TimeField(boolean is24h) {
        super(UpdateRate.CHANGE);
        this.is24h = is24h;
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl message) {
        DvisionProtocol.Time_T.Builder builder = DvisionProtocol.Time_T.newBuilder();
        Time_TKt.Dsl msg = Time_TKt.Dsl.Companion._create(builder);
        msg.setUcHour(hour);
        msg.setUcMinute(minute);
        msg.setETimeFormat(
            is24h ? DvisionProtocol.TIME_FORMAT_T.TIME_ADD_NONE
                : (isAM ? DvisionProtocol.TIME_FORMAT_T.TIME_ADD_AM : DvisionProtocol.TIME_FORMAT_T.TIME_ADD_PM)
        );
        message.setTTime(msg._build());
    }

    @Override
    public boolean isChanged() {
        LocalTime time = LocalTime.now();
        // In 12-hour mode, 13 to 23 become 1 to 11 and 0 becomes 12, while 12 stays. isAM is true
        // only before 12, so 12:30 is PM.
        hour = is24h || (time.getHour() > 0 && time.getHour() < 13) ? time.getHour() : (time.getHour() == 0 ? 12 : time.getHour() - 12);
        minute = time.getMinute();
        // In 24-hour mode isAM keeps its last value, and fillMessage ignores it.
        if (!is24h) {
            isAM = time.getHour() < 12;
        }
        if (minute != oldMinute) {
            oldMinute = minute;
            return true;
        }
        return false;
    }

    @Override
    public void reset() {
        // Only the snapshot needs clearing, because hour and minute are recomputed from the clock
        // on every check.
        resetChanges();
    }

    @Override
    public void resetChanges() {
        oldMinute = -1;
    }
}
