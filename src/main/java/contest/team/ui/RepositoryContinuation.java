/*
 * Holds the suspended state of SearchPagingSource.load between suspension points, including a v1_2
 * session and an extra int state alongside label. On resume it stores the result, sets the top bit
 * of label and calls load again with null params and itself.
 */
package contest.team.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import p6.v1_2;

public final class RepositoryContinuation extends ContinuationImpl {
    public /* synthetic */ Object result;
    public final /* synthetic */ SearchPagingSource owner;
    public v1_2 session;
    public int state;
    public int label;

    public RepositoryContinuation(SearchPagingSource searchPagingSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = searchPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
