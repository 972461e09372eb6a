/*
 * Resumption state for MapSettingsActivity.loadMapItems; each resume stores the result and
 * re-enters that function with this object.
 */
package app.ui.screens;

import org.mibevel.lib.ui.MapSettingsActivity;

public final class MapSettingsSaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object first;
    public int label;
    public Object result;
    public Object second;
    public int label2;

    public kotlinx.coroutines.flow.StateFlow map;
    public final MapSettingsActivity activity;

    public MapSettingsSaveContinuation(final MapSettingsActivity activity, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The top bit is set on label2, not label, so label2 is the field that carries the resume
        // mark.
        label2 |= Integer.MIN_VALUE;
        return activity.loadMapItems(activity, this);
    }
}
