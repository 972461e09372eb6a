/*
 * A continuation for MultiRoleHolder.startRecordingSession. On resume it stores the value in
 * result, sets the sign bit of label, and calls that method again with itself.
 */
package app.recorder;

import app.log.MultiRoleHolder;

public final class RecorderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MultiRoleHolder repository;

    public RecorderContinuation(MultiRoleHolder multiRoleHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = multiRoleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks label for the resumed call; the lower bits still hold the suspension
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.startRecordingSession(this);
    }
}
