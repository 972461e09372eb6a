/*
 * Resume frame for CouponStore.resetPurchases: invokeSuspend stores the result, sets the sign bit
 * of label and calls resetPurchases again with null and this frame.
 */
package app.offlinemaps.download;

public final class TileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final CouponStore owner;
    public Object result;

    public TileContinuation(CouponStore owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        this.label |= Integer.MIN_VALUE; return owner.resetPurchases(null, this); }
}
