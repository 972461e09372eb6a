/*
 * Continuation for RouteViewModel.fetchRoute that stores the resumed result, marks label, and
 * re-enters fetchRoute with itself.
 */
package app.coroutines;

import app.coroutines4.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final RouteViewModel outer;
    public int label;

    public SuspendContinuation(RouteViewModel i, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = i;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving label's lower bits unchanged before the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchRoute(null, null, this);
    }
}
