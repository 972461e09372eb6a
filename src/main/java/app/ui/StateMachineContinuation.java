/*
 * Resumption state for a suspending call in StateOwner: invokeSuspend records the incoming result,
 * sets the sign bit of label and calls owner.resume with null and this continuation, returning
 * whatever resume returns.
 */
package app.ui;

import app.coroutines4.ContinuationImpl;
import app.flow.ScopeContext;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public final StateOwner owner;
    public Object result;
    public ScopeContext context;

    public StateMachineContinuation(StateOwner composition, ContinuationImpl flows) {
        super(flows);
        this.owner = composition;
    }

    @Override
    public final Object invokeSuspend(Object flowContext) {
        this.result = flowContext;
        // Sign bit marks the continuation as resumed for the state machine.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, this);
    }
}
