package app.viewmodel;

import app.coroutines4.c_2;

import p6.v1_2;

public final class StateContinuation extends c_2 {
    public v1_2 savedParams;

    public int savedValue;

    public Object result;

    public int invokeFlags;

    public final ContestPagingSource repository;

    public StateContinuation(ContestPagingSource contestPagingSource, c_2 completion) {
        super(completion);
        this.repository = contestPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of invokeFlags is set before re-entering repository.c; the lower bits are
        // kept.
        this.invokeFlags |= Integer.MIN_VALUE;
        return this.repository.c(null, this);
    }
}
