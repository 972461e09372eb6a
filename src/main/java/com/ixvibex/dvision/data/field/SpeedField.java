/*
 * Keeps a speed measurement and the unit to show it in. It writes the speed as a whole number in
 * that unit, together with the unit's code, into the speed part of an update message. isChanged
 * compares against the last reported speed and unit and refreshes that snapshot when they differ.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.data.Field;
import com.ixvibex.dvision.model.SpeedUnit;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import com.ixvibex.dvision.protocol.Speed_TKt;
import com.ixvibex.dvision.protocol.UpdateMessageKt;
import com.ixvibex.dvision.util.Measurement;
import com.ixvibex.dvision.util.MeasurementUnitKt;

public final class SpeedField extends Field {

    private Measurement<SpeedUnit> speed = MeasurementUnitKt.times(0, SpeedUnit.KILOMETERS_PER_HOUR);
    /**
     * The unit is used both for the value that is sent and for the change check.
     */
    private SpeedUnit unit = SpeedUnit.KILOMETERS_PER_HOUR;

    private Measurement<SpeedUnit> oldSpeed = MeasurementUnitKt.times(0, SpeedUnit.KILOMETERS_PER_HOUR);
    private SpeedUnit oldUnit = unit;

    public SpeedField() {
        super(UpdateRate.SECOND);
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl message) {
        DvisionProtocol.Speed_T.Builder builder = DvisionProtocol.Speed_T.newBuilder();
        Speed_TKt.Dsl speed = Speed_TKt.Dsl.Companion._create(builder);
        speed.setUiSpeed(this.speed.inWhole(unit));
        speed.setESpeedUnit(unit.getUnit$dvision_release());
        message.setTSpeed(speed._build());
    }

    public final void setSpeed(Measurement<SpeedUnit> speed) {
        this.speed = speed;
    }

    public final Measurement<SpeedUnit> getSpeed() {
        return speed;
    }

    public final void setUnit(SpeedUnit unit) {
        this.unit = unit;
    }

    public final SpeedUnit getUnit() {
        return unit;
    }

    @Override
    public boolean isChanged() {
        // Both speeds are compared through inWhole in the current unit. A new speed that yields
        // the same whole number as the old one is not reported, and a switch of unit always is.
        boolean result = unit != oldUnit || (speed.inWhole(unit) != oldSpeed.inWhole(unit));
        if (result) {
            oldSpeed = speed;
            oldUnit = unit;
        }
        return result;
    }

    @Override
    public void reset() {
        // Only the speed goes back to zero, and the chosen unit survives the reset.
        speed = MeasurementUnitKt.times(0, SpeedUnit.METERS_PER_SECOND);
        resetChanges();
    }

    @Override
    public void resetChanges() {
        oldSpeed = MeasurementUnitKt.times(0, SpeedUnit.METERS_PER_SECOND);
        // With oldUnit set to unit and oldSpeed set to zero, isChanged returns false right after a
        // reset.
        oldUnit = unit;
    }
}
