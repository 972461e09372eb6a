/*
 * Holds the battery state sent to the HUD and reports it only when it changes. Both the current
 * value and the baseline start at FULL, so FULL is not reported until a different state has been
 * seen. Each detected change makes the current state the new baseline.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.data.Field;
import com.ixvibex.dvision.model.BatteryState;
import com.ixvibex.dvision.protocol.BattEvent_TKt;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import com.ixvibex.dvision.protocol.UpdateMessageKt;

public final class BatteryField extends Field {
    private BatteryState battery;
    private BatteryState oldBattery;

    public BatteryField() {
        super(UpdateRate.CHANGE);
        this.battery = BatteryState.FULL;
        this.oldBattery = BatteryState.FULL;
    }

    public final BatteryState getBattery() {
        return battery;
    }

    public final void setBattery(BatteryState batteryState) {
        battery = batteryState;
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl dsl) {
        BattEvent_TKt.Dsl.Companion companion = BattEvent_TKt.Dsl.Companion;
        DvisionProtocol.BattEvent_T.Builder newBuilder = DvisionProtocol.BattEvent_T.newBuilder();
        BattEvent_TKt.Dsl battDsl = companion._create(newBuilder);
        battDsl.setEBattState(battery.getState$dvision_release());
        dsl.setTBattEvent(battDsl._build());
    }

    @Override
    public boolean isChanged() {
        // Calling isChanged twice with the same state returns true and then false, because the
        // first call moves the baseline.
        boolean isChanged = this.battery != this.oldBattery;
        if (isChanged) {
            this.oldBattery = this.battery;
        }
        return isChanged;
    }

    @Override
    public void reset() {
        this.battery = BatteryState.FULL;
        resetChanges();
    }

    @Override
    public void resetChanges() {
        // With the baseline back at FULL, a later non-FULL state is reported and FULL is not.
        this.oldBattery = BatteryState.FULL;
    }
}
