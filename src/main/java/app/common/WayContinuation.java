package app.common;

import app.coroutines4.c_2;

public final class WayContinuation extends c_2 {
    public Object result;

    public int state;

    public final RouteUtils repository;

    public WayContinuation(RouteUtils routeUtils, c_2 completion) {
        super(completion);
        this.repository = routeUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before re-entering fetchHeatmapImage with null and zero
        // arguments.
        this.state |= Integer.MIN_VALUE;
        return this.repository.fetchHeatmapImage(null, 0, 0, 0, 0, this);
    }
}
