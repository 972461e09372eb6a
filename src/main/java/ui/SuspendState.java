/*
 * Continuation frame for MapGestureCoordinator.load that holds the owner, saved locals, the last
 * result and a step label across suspensions.
 */
package ui;

import android.content.Context;

import app.coroutines4.ContinuationImpl;
import app.offlinemaps.download.PurchaseStore;
import app.purchase.MapGestureCoordinator;

import java.util.List;

public final class SuspendState extends ContinuationImpl {
    public PurchaseStore profile;
    public Context context;
    public Object result;
    public final MapGestureCoordinator owner;
    public List items;
    public int label;

    public SuspendState(MapGestureCoordinator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering load with this frame and a null second
        // argument; for example, label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return MapGestureCoordinator.load(this.owner, null, this);
    }
}
