/*
 * Continuation that records the resumed result and calls method b on its s_2 source with null, two
 * zeros and itself.
 */
package app.contest3;

import app.coroutines4.ContinuationImpl;

import org.maplibre.android.location.s_2;

public final class SourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final s_2 locationSource;

    public SourceContinuation(s_2 locationSource, ContinuationImpl completion) {
        super(completion);
        this.locationSource = locationSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the top bit leaves the other bits as they were; label 0 becomes 0x80000000.
        this.label |= 0x80000000;
        return this.locationSource.b(null, 0, 0, this);
    }
}
