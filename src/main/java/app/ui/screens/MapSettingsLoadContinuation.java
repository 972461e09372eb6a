/*
 * Resumption state for MapSettingsActivity.getConnectedDevicesSummary; each resume stores the
 * result and calls that function again with this object.
 */
package app.ui.screens;

import org.mibevel.lib.ui.MapSettingsActivity;

public final class MapSettingsLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final MapSettingsActivity activity;

    public MapSettingsLoadContinuation(final MapSettingsActivity activity, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, so the function continues from
        // label instead of starting over.
        label |= Integer.MIN_VALUE;
        return activity.getConnectedDevicesSummary(activity, null, this);
    }
}
