package app.offlinemaps4;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the locals of a suspended loadContinentPackages call, including the regions and packages
 * lists.
 */
public final class RegionSyncContinuation extends ContinuationImpl {
    public final OfflineMapPackageLoader this$0;
    public Object result;
    public ArrayList regions;
    public Object task;
    public ArrayList packages;
    public int state;

    public RegionSyncContinuation(OfflineMapPackageLoader offlineMapPackageLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = offlineMapPackageLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // Re-entered with null arguments. The call restores its inputs from this object.
        return this.this$0.loadContinentPackages(null, null, this);
    }
}
