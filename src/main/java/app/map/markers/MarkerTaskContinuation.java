/*
 * A continuation that re-enters MediaSource.fetchData. On resume it keeps the passed result, sets
 * the sign bit of resumeFlags and calls fetchData with its owner and itself.
 */
package app.map.markers;

import app.coroutines4.ContinuationImpl;

public final class MarkerTaskContinuation extends ContinuationImpl {
    public final MediaSource owner;

    public Object result;
    public int resumeFlags;

    public MarkerTaskContinuation( MediaSource owner, ContinuationImpl continuation ) {
        super( continuation );
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend( Object obj ) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return MediaSource.fetchData( this.owner, this );
    }
}
