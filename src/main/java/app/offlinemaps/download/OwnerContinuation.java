/*
 * Resume frame for PurchaseUnlocker.refreshPurchases: invokeSuspend stores the result, sets the
 * sign bit of label and calls refreshPurchases again with this frame. source is an extra slot for
 * a PurchaseUnlocker held between resumes.
 */
package app.offlinemaps.download;

public final class OwnerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final PurchaseUnlocker owner;
    public PurchaseUnlocker source;
    public Object result;

    public OwnerContinuation(PurchaseUnlocker owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        this.label |= Integer.MIN_VALUE; return owner.refreshPurchases(this); }
}
