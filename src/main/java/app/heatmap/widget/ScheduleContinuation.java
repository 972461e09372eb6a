package app.heatmap.widget;

/**
 * Resumable state for a suspended call to MapReadyAction.scheduleUpdate.
 */
public final class ScheduleContinuation extends nb.c_2 {
    public int label;
    public final MapReadyAction owner;
    public Object result;

    public ScheduleContinuation(MapReadyAction owner, nb.c_2 completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        // The sign bit flags a resume; the owner method clears it before reading its state.
        this.label |= Integer.MIN_VALUE; return owner.scheduleUpdate(this); }
}
