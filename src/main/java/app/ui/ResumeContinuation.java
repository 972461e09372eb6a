/*
 * Continuation that stores the value it is resumed with in result, sets the top bit of label and
 * passes itself back to its owner's resume method.
 */
package app.ui;

import app.coroutines4.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ResumeOwner owner;

    public int label;
    public Object result;

    public ResumeContinuation(ResumeOwner ownerScope, ContinuationImpl passthroughSuspendHandler) {
        super(passthroughSuspendHandler);
        this.owner = ownerScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
