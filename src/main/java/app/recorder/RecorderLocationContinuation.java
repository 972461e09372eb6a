/*
 * A continuation for MultiRoleHolder.startRouteGuidance. On resume it stores the value in result,
 * sets the sign bit of label, and calls that method again with itself. latLng and activity are
 * public slots this class never reads, so the called method can keep them across its suspension.
 */
package app.recorder;

import app.log.MultiRoleHolder;

import org.maplibre.android.geometry.LatLng;
import org.mibevel.lib.ui.recorder.RecorderActivity;

public final class RecorderLocationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LatLng latLng;
    public RecorderActivity activity;
    public Object result;
    public int label;
    public final MultiRoleHolder repository;

    public RecorderLocationContinuation(MultiRoleHolder multiRoleHolder, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = multiRoleHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here tells startRouteGuidance that this call is a resume; the lower
        // bits of label still mark where it stopped.
        this.label |= Integer.MIN_VALUE;
        return this.repository.startRouteGuidance(this);
    }
}
