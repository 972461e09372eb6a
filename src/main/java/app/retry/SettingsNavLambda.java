/*
 * Runs a no-argument action for SettingsInstructionsActivity, picked by the index given to the
 * constructor. Index 0 opens the system text-to-speech settings and index 1 finishes the activity.
 * Any other value passes a new ActionSuspendLambda for the activity to d0_2.D, together with
 * d1_2.g(activity). InstructionsComposeLambda uses index 1 as its back action and index 0 as a
 * click action.
 */
package app.retry;

import android.content.Intent;

import androidx.lifecycle.d1_2;

import app.location2.ActionSuspendLambda;

import hb.y_2;

import app.coroutines2.d0_2;

import kotlin.coroutines.Continuation;

import org.mibevel.lib.ui.settings.SettingsInstructionsActivity;

public final class SettingsNavLambda implements kotlin.jvm.functions.Function0 {
    public final int index;

    /**
     * The second argument is stored as the branch index, despite being named flags.
     */
    public SettingsNavLambda(SettingsInstructionsActivity activity, int flags) {
        this.index = flags;
        this.activity = activity;
    }

    public final SettingsInstructionsActivity activity;

    @Override
    public final Object invoke() {
        int index = this.index;
        kotlin.Unit unit = y_2.a;
        SettingsInstructionsActivity activity = this.activity;
        switch (index) {
            case 0:
                int defaultFlag = SettingsInstructionsActivity.DEFAULT_FLAG;
                Intent intent = new Intent();
                // Standard Android action for the system text-to-speech settings screen.
                intent.setAction("com.android.settings.TTS_SETTINGS");
                // Intent.FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(268435456);
                activity.startActivity(intent);
                return unit;
            case 1:
                int defaultFlag2 = SettingsInstructionsActivity.DEFAULT_FLAG;
                activity.finish();
                return unit;
            default:
                int defaultFlag3 = SettingsInstructionsActivity.DEFAULT_FLAG;
                d0_2.D(d1_2.g(activity), null, null, new ActionSuspendLambda((Object) null, (Object) activity, (Continuation) null, 2), 3);
                return unit;
        }
    }
}
