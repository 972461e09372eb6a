/*
 * Writes the distance built by the DistanceField parent into the via distance of an update
 * message.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.protocol.UpdateMessageKt;

public final class ViaDistanceField extends DistanceField {

    public ViaDistanceField() {
        super(true);
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl message) {
        message.setTViaDistance(getDistanceT());
    }
}
