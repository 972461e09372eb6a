/*
 * A continuation for DirectionOverlay.process. On resume it saves the result, sets the top bit of
 * resumeFlags and calls process again with itself.
 */
package app.map.markers;

import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines4.ContinuationImpl;

public final class MapTaskContinuation extends ContinuationImpl {
    public final DirectionOverlay owner;

    public CoroutineDispatcher state;
    public Object result;
    public int resumeFlags;

    public MapTaskContinuation( DirectionOverlay owner, ContinuationImpl continuation ) {
        super( continuation );
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend( Object obj ) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // resumeFlags unchanged.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.process( null, this );
    }
}
