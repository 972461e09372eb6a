/*
 * Continuation for a MarkerController suspend function. invokeSuspend saves the resumed result and
 * re-enters that function through access$invokeSuspend with this object.
 */
package app.map.markers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation
extends ContinuationImpl {
    public int label;
    public final MarkerController owner;
    public Object result;

    public SuspendContinuation(MarkerController markerController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = markerController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells the resumed function that it is continuing with this object rather
        // than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return MarkerController.access$invokeSuspend(this.owner, this);
    }
}
