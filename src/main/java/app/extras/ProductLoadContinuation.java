/*
 * Holds the suspended state of OfflineMapsViewModel.attachPackageDetails, with int, collection,
 * iterator and RouteEntry slots keeping its loop position across suspensions. invokeSuspend stores
 * the resumed result, sets label's sign bit, and re-enters attachPackageDetails with a null
 * argument and this continuation.
 */
package app.extras;

import java.util.Collection;
import java.util.Iterator;

import route.RouteEntry;

public final class ProductLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public int I$1;
    public Collection L$0;
    public Iterator L$1;
    public RouteEntry L$2;
    public Collection L$3;
    public int label;
    public final OfflineMapsViewModel owner;
    public Object result;

    public ProductLoadContinuation(OfflineMapsViewModel offlineMapsViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = offlineMapsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return OfflineMapsViewModel.attachPackageDetails(this.owner, null, this);
    }
}
