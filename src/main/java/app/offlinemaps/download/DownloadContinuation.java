/*
 * Resume frame for StoreFactory.isRegionPurchased: invokeSuspend stores the result, sets the sign
 * bit of label and calls that method again with this frame, passing null as its first argument.
 */
package app.offlinemaps.download;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final StoreFactory owner;
    public Object result;

    public DownloadContinuation(StoreFactory owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        this.label |= Integer.MIN_VALUE; return owner.isRegionPurchased(null, this); }
}
