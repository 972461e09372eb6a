/*
 * Writes the distance built by the DistanceField parent into the route distance of an update
 * message.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.protocol.UpdateMessageKt;

public final class RouteDistanceField extends DistanceField {

    public RouteDistanceField() {
        super(true);
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl message) {
        message.setTRouteDistance(getDistanceT());
    }
}
