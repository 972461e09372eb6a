/*
 * Resume frame for MapReadyAction.scheduleUpdate: invokeSuspend stores the result, sets the sign
 * bit of label and calls scheduleUpdate again with this frame.
 */
package app.heatmap.widget;

public final class ScheduleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final MapReadyAction owner;
    public Object result;

    public ScheduleContinuation(MapReadyAction owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        this.label |= Integer.MIN_VALUE; return owner.scheduleUpdate(this); }
}
