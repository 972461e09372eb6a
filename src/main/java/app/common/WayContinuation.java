/*
 * Suspension frame for RouteUtils.fetchHeatmapImage. It holds the resumed result and state, then
 * calls back into that function to continue.
 */
package app.common;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WayContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final RouteUtils repository;

    public WayContinuation(RouteUtils routeUtils, ContinuationImpl completion) {
        super(completion);
        this.repository = routeUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as being resumed, so fetchHeatmapImage reuses it
        // instead of creating a new one. The null and zero arguments are then not read.
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchHeatmapImage(null, 0, 0, 0, 0, this);
    }
}
