/*
 * Continuation for the suspending initialize of an offline-maps purchase item. On resume it stores
 * the incoming result and calls initialize again with itself, passing null for the application.
 */
package app.purchase2;

import android.content.Context;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context context;
    public int savedInt;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final OfflineMapsPurchaseItem purchaseItem;

    public ResumeContinuation(OfflineMapsPurchaseItem offlineMapsPurchaseItem, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.purchaseItem = offlineMapsPurchaseItem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while the low bits keep the step number; for example, label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.purchaseItem.initialize(null, this);
    }
}
