/*
 * Writes the distance built by the DistanceField parent into the camera distance of an update
 * message.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.protocol.UpdateMessageKt;

public final class RadarTrapDistanceField extends DistanceField {

    public RadarTrapDistanceField() {
        super(true);
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl message) {
        message.setTCameraDistance(getDistanceT());
    }
}
