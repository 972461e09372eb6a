/*
 * Holds the direction of travel in half-degree units and converts degrees in and out of that form.
 * It writes the direction into the compass part of an update message. isChanged compares against
 * the last value it reported.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.data.Field;
import com.ixvibex.dvision.protocol.Direction_TKt;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import com.ixvibex.dvision.protocol.UpdateMessageKt;

public final class HeadingField extends Field {
    /**
     * Half-degrees: a stored 90 means 180 degrees.
     */
    private int direction; // [degrees /2], 0-180, direction of travel
    private int oldDirection; // [degrees /2], 0-180, direction of travel

    public HeadingField() {
        super(UpdateRate.SECOND);
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl builder) {
        DvisionProtocol.Direction_T.Builder b = DvisionProtocol.Direction_T.newBuilder();
        Direction_TKt.Dsl d = Direction_TKt.Dsl.Companion._create(b);
        d.setUcDirection(direction);
        builder.setTCompass(d._build());
    }

    /**
     * @return direction in degrees, converted from {@link #direction}
     */
    public double getConverted() {
        return direction * 2.0;
    }

    @Override
    public boolean isChanged() {
        // A true result also moves the baseline, so one new direction is reported once.
        boolean changed = direction != oldDirection;
        if (changed) oldDirection = direction;
        return changed;
    }

    @Override
    public void reset() {
        direction = 0;

        resetChanges();
    }

    @Override
    public void resetChanges() {
        oldDirection = 0;
    }

    /**
     * @param degrees current direction of travel
     */
    public void setConverted(double degrees) {
        // Halves, truncates toward zero, then wraps with %. For example, 359 degrees gives 179,
        // and 360 gives 180, which wraps to 0. Java's % keeps the sign, so -10 degrees gives -5.
        direction = ((int) (degrees / 2)) % 180;
    }
}
