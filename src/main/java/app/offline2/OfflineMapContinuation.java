/*
 * Holds the suspended state of a call into the delegate's invoke. Its fields keep that call's
 * working values between suspension points, and label records where to resume. When the coroutine
 * resumes, invokeSuspend stores the delivered result and re-enters delegate.invoke with this same
 * continuation, so execution picks up from the saved state instead of starting over.
 */
package app.offline2;

import android.content.Context;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import org.mibevel.lib.offlinemaps.model.ContinentCode;
import org.mibevel.lib.offlinemaps.model.GridTileEntity;
import org.mibevel.lib.offlinemaps.model.GridTileWithAreas;

public final class OfflineMapContinuation
extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    public Context context;
    public GridTileEntity tile;
    public ContinentCode currentContinent;
    public GridTileWithAreas tileWithAreas;
    public Continuation areaSource;
    public Iterator iterator;
    public ContinentCode continent;
    public int index;
    public int count;
    public int stage;
    public Object result;
    public int label;

    public final BaseLoader delegate;


    public OfflineMapContinuation(BaseLoader delegate2, kotlin.coroutines.jvm.internal.ContinuationImpl continuation)
    {
        super(continuation);

        this.delegate = delegate2;
    }


    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting the sign bit marks the continuation as a resumption while keeping the lower bits
        // as the resume point.
        label |= Integer.MIN_VALUE;

        return delegate.invoke(null, null, null, this);
    }
}
