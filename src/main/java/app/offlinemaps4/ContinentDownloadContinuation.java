package app.offlinemaps4;

import android.content.Context;

import java.util.LinkedHashSet;

import org.mibevel.lib.offlinemaps.model.ContinentCode;

import app.flow2.PurchaseManager;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of a suspended collectAreaPackages call (context, continent, task, visited set)
 * so it can continue after each suspension.
 */
public final class ContinentDownloadContinuation extends ContinuationImpl {
    public Context context;
    public ContinentCode continent;
    public final OfflineMapPackageLoader this$0;
    public PurchaseManager task;
    public Object result;
    public LinkedHashSet visited;
    public int state;

    public ContinentDownloadContinuation(OfflineMapPackageLoader offlineMapPackageLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = offlineMapPackageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // The arguments are null on resume. The sign bit set above makes the call reuse this
        // object and read its inputs from the saved fields.
        return this.this$0.collectAreaPackages(null, null, this);
    }
}
