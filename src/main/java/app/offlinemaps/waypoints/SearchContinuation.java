/*
 * Holds the suspended state of PoiSearch.parseSearchResults, with context, list, iterator and
 * SearchResultDoc slots keeping its loop position. invokeSuspend stores the resumed result, sets
 * label's sign bit and re-enters parseSearchResults with null arguments and this continuation.
 */
package app.offlinemaps.waypoints;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class SearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Context L$0;
    public List L$1;
    public List L$2;
    public Iterator L$3;
    public SearchResultDoc L$4;
    public SearchResultDoc L$5;
    public int I$0;
    public int label;
    public final PoiSearch owner;
    public Object result;

    public SearchContinuation(PoiSearch poiSearch, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = poiSearch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.parseSearchResults(null, null, null, this);
    }
}
