/*
 * Resume frame for PurchaseUnlocker.isProductUnlocked: invokeSuspend stores the result, sets the
 * sign bit of label and calls again with null and this frame. key is a slot for a string kept
 * between resumes.
 */
package app.offlinemaps.download;

public final class StringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String key;
    public int label;
    public final PurchaseUnlocker owner;
    public Object result;

    public StringContinuation(PurchaseUnlocker owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        this.label |= Integer.MIN_VALUE; return owner.isProductUnlocked(null, this); }
}
