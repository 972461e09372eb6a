/*
 * Keeps the suspended state of RouteSelection.updateMarkers, including a saved Context. On resume
 * it stores the result, sets the top bit of resultState, and calls updateMarkers again with null
 * and this object.
 */
package app.route;

import android.content.Context;
import app.coroutines4.ContinuationImpl;

public final class ContextContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int resultState;
    public final RouteSelection owner;

    public ContextContinuation(RouteSelection routeSelection, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        owner = routeSelection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return owner.updateMarkers(null, this);
    }
}
