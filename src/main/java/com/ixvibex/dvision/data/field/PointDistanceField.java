/*
 * Writes the distance built by the DistanceField parent into the part distance of an update
 * message.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.protocol.UpdateMessageKt;

public final class PointDistanceField extends DistanceField {

    public PointDistanceField() {
        super(true);
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl message) {
        message.setTPartDistance(getDistanceT());
    }
}
