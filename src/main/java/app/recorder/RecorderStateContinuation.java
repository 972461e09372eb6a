/*
 * A continuation for MultiRoleHolder.refreshRouteView. On resume it stores the value in result,
 * sets the sign bit of label, and calls that method again with itself; the activity slot is not
 * read here.
 */
package app.recorder;

import app.log.MultiRoleHolder;

import org.mibevel.lib.ui.recorder.RecorderActivity;

public final class RecorderStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RecorderActivity activity;
    public Object result;
    public int label;
    public final MultiRoleHolder repository;

    public RecorderStateContinuation(MultiRoleHolder multiRoleHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = multiRoleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, and the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshRouteView(this);
    }
}
