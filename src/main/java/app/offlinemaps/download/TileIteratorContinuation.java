/*
 * Resume frame for PurchaseUnlocker.hasAnyPurchasedPackage: invokeSuspend stores the result, sets
 * the sign bit of label and calls that method again with this frame. iterator and index are slots
 * where a loop can keep its place between resumes.
 */
package app.offlinemaps.download;

import java.util.Iterator;

public final class TileIteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public Iterator iterator;
    public int label;
    public final PurchaseUnlocker owner;
    public Object result;

    public TileIteratorContinuation(PurchaseUnlocker owner,
            kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        this.label |= Integer.MIN_VALUE; return owner.hasAnyPurchasedPackage(this); }
}
