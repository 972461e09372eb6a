/*
 * Writes the inherited distance value into the update message as the position elevation.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.protocol.UpdateMessageKt;

public final class CurrentElevationField extends ElevationField {
    @Override
    public void fillMessage(UpdateMessageKt.Dsl dsl) {
        dsl.setTPosElevation(getDistanceT());
    }
}
