/*
 * Holds the state that PurchaseList.loadPurchases keeps across its suspension points. On
 * resumption it stores the result and calls loadPurchases again, passing itself as the
 * continuation. The source flow is fixed at construction. The other public fields are slots the
 * callee fills in and reads back between resumptions.
 */
package app.flow2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import app.coroutines4.ContinuationImpl;
import app.offlinemaps.ContinentAreasDao;
import app.purchase3.PurchaseList;

public final class ContinuationState extends ContinuationImpl {
    public ContinentAreasDao flowCollector;
    public Object result;
    public final PurchaseList source;
    public int stage;
    public Context appContext;
    public PurchaseList dataSource;
    public Continuation stateHolder;
    public int resumeFlags;
    public int resultFlags;

    public ContinuationState(PurchaseList stateFlow, ContinuationImpl continuation) {
        super(continuation);
        this.source = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of resultFlags before re-entering lets loadPurchases recognise that
        // it is being resumed rather than called fresh.
        resultFlags |= Integer.MIN_VALUE;
        return PurchaseList.loadPurchases(source, null, this);
    }
}
