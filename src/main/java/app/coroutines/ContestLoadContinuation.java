/*
 * Holds the suspended state of ContestPagingSource.load; invokeSuspend re-enters load with this
 * continuation.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import loader.LoadRequest;

public final class ContestLoadContinuation extends ContinuationImpl {
    public LoadRequest job;
    public int label;
    public Object result;
    public final ContestPagingSource owner;
    public int resumeState;

    public ContestLoadContinuation(ContestPagingSource contestPagingSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = contestPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Before load is re-entered with null as its first argument, the resumed value is kept in
        // result and the sign bit is ORed into resumeState.
        this.resumeState |= 0x80000000;
        return owner.load(null, this);
    }
}
