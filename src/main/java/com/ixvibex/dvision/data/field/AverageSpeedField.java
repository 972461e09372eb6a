/*
 * Holds a speed measurement and a display unit, and sends the speed as a whole number in that
 * unit, checked every second. A change means either the unit differs from the baseline unit or the
 * whole-number speed in the current unit differs from the baseline's, so drift below one whole
 * unit is not reported.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.data.Field;
import com.ixvibex.dvision.model.SpeedUnit;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import com.ixvibex.dvision.protocol.Speed_TKt;
import com.ixvibex.dvision.protocol.UpdateMessageKt;
import com.ixvibex.dvision.util.Measurement;
import com.ixvibex.dvision.util.MeasurementUnitKt;

public final class AverageSpeedField extends Field {
    private Measurement<SpeedUnit> speed;
    private SpeedUnit unit;
    private Measurement<SpeedUnit> oldSpeed;
    private SpeedUnit oldUnit;

    public AverageSpeedField() {
        super(UpdateRate.SECOND);
        this.unit = SpeedUnit.KILOMETERS_PER_HOUR;
        this.speed = MeasurementUnitKt.times(0, unit);
        this.oldSpeed = MeasurementUnitKt.times(0, unit);
        this.oldUnit = unit;
    }

    public final Measurement<SpeedUnit> getSpeed() {
        return speed;
    }

    public final void setSpeed(Measurement<SpeedUnit> measurement) {
        speed = measurement;
    }

    public final SpeedUnit getUnit() {
        return unit;
    }

    public final void setUnit(SpeedUnit speedUnit) {
        unit = speedUnit;
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl dsl) {
        Speed_TKt.Dsl.Companion companion = Speed_TKt.Dsl.Companion;
        DvisionProtocol.Speed_T.Builder newBuilder = DvisionProtocol.Speed_T.newBuilder();
        Speed_TKt.Dsl speedDsl = companion._create(newBuilder);
        // The speed is converted to the selected unit when the message is filled, so the stored
        // measurement may use any speed unit.
        speedDsl.setUiSpeed(speed.inWhole(unit));
        speedDsl.setESpeedUnit(unit.getUnit$dvision_release());
        dsl.setTTravelSpeed(speedDsl._build());
    }

    @Override
    public boolean isChanged() {
        // On a change, resetOld makes the current speed and unit the new baseline and returns
        // true; otherwise the baseline stays as it was.
        return (unit == oldUnit && speed.inWhole(unit) == oldSpeed.inWhole(unit)) ? false : resetOld();
    }

    @Override
    public void reset() {
        this.speed = MeasurementUnitKt.times(0, SpeedUnit.METERS_PER_SECOND);
        resetChanges();
    }

    @Override
    public void resetChanges() {
        // The baseline becomes zero in the current unit, so a nonzero whole speed is reported next
        // while a zero speed is not.
        this.oldSpeed = MeasurementUnitKt.times(0, SpeedUnit.METERS_PER_SECOND);
        this.oldUnit = unit;
    }

    private boolean resetOld() {
        oldSpeed = speed;
        oldUnit = unit;
        return true;
    }
}
