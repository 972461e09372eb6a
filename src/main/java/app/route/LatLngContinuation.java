/*
 * Keeps the suspended state of RouteSelection.setEndPoint: a location, a source, a step counter
 * and the last result. On resume it stores the result, sets the top bit of resultState, and calls
 * setEndPoint again with 0, null and this object.
 */
package app.route;

import app.coroutines4.ContinuationImpl;
import org.maplibre.android.geometry.LatLng;

public final class LatLngContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public LatLng location;
    public sc.c_2 source;
    public int step;
    public final RouteSelection owner;

    public LatLngContinuation(RouteSelection routeSelection, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = routeSelection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.setEndPoint(0, null, this);
    }
}
