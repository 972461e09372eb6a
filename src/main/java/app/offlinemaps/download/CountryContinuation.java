/*
 * Resume frame for CouponStore.isMapAreaPurchased: invokeSuspend stores the result, sets the sign
 * bit of label and calls that method again with this frame, passing null as its first argument.
 */
package app.offlinemaps.download;

public final class CountryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final CouponStore owner;
    public Object result;

    public CountryContinuation(CouponStore owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        this.label |= Integer.MIN_VALUE; return owner.isMapAreaPurchased(null, this); }
}
