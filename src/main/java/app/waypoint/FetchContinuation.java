/*
 * Resumes GoalLoadState.loadPrimary: invokeSuspend stores the resume value, then calls loadPrimary
 * again with this continuation.
 */
package app.waypoint;

import app.coroutines4.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final GoalLoadState owner;
    public Object result;
    public int label;

    public FetchContinuation(GoalLoadState state, ContinuationImpl next) {
        super(next);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // OR with Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and
        // keeps its low bits.
        label |= Integer.MIN_VALUE;
        GoalLoadState state0 = owner;
        Object out0 = GoalLoadState.loadPrimary(state0, null, this);
        return out0;
    }
}
