/*
 * Writes the ElevationField parent's distance value into the update message's uphill elevation
 * slot.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.protocol.UpdateMessageKt;

public final class TraveledElevationUpField extends ElevationField {

    @Override
    public void fillMessage(UpdateMessageKt.Dsl message) {
        message.setTElevationUp(getDistanceT());
    }
}
