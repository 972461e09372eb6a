/*
 * Handles one saved-way broadcast. A success flag with a non-negative way id opens that way's
 * details on the activity. Otherwise, a non-empty message is shown by launching a ShowMessageTask
 * through d0_2.D. Every call ends with n6.b_2.a(activity).d(this), including when the intent has
 * no extras.
 */
package app.home2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.lifecycle.d1_2;

import app.coroutines2.d0_2;

import org.mibevel.lib.ui.home.HomeActivity;

/**
 * Opens the saved way, or otherwise shows the message, then unregisters itself.
 */
public final class WaySavedReceiver extends BroadcastReceiver {
    public final HomeActivity activity;
    public final String message;

    public WaySavedReceiver(HomeActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BaseBundle extras = intent.getExtras();
        HomeActivity activity = this.activity;
        // Without extras, neither the way details nor the message is shown.
        if (extras != null) {
            boolean success = extras.getBoolean("success", false);
            long wayId = extras.getLong("wayId", -1L);
            // wayId defaults to -1, so a missing id fails this test even when success is true,
            // while 0 passes.
            if (success && wayId > -1L) {
                activity.openWayDetails(wayId);
            } else {
                String message = this.message;
                // An empty message shows nothing.
                if (message.length() > 0) {
                    d0_2.D(d1_2.g(activity), null, null, new ShowMessageTask(activity, message, null, 0), 3);
                }
            }
        }
        n6.b_2.a(activity).d(this);
    }
}
