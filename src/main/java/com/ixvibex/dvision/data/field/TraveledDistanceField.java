/*
 * Writes the distance built by the DistanceField parent into the travelled distance of an update
 * message.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.protocol.UpdateMessageKt;

public final class TraveledDistanceField extends DistanceField {

    public TraveledDistanceField() {
        super(true);
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl message) {
        message.setTDistance(getDistanceT());
    }
}
