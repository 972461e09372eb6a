package app.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import p6.v1_2;

public final class StateContinuation extends ContinuationImpl {
    public v1_2 savedParams;

    public int savedValue;

    public Object result;

    public int invokeFlags;

    public final ContestPagingSource repository;

    public StateContinuation(ContestPagingSource contestPagingSource, ContinuationImpl completion) {
        super(completion);
        this.repository = contestPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of invokeFlags is set before re-entering repository.load; the lower bits are
        // kept.
        this.invokeFlags |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
