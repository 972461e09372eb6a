/*
 * Handles the result Intent of an activity opened from ExtrasOfflineMapsActivity. When the boolean
 * extra org.mibevel.mibevel_extra_needs_update is true, it asks the view model to refresh
 * packages. Kind 0 also passes that same intent back as RESULT_OK, and any other kind only
 * refreshes.
 */
package app.extras;

import android.app.Activity;
import android.content.Intent;

import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity;

public final class OfflineMapsResultCallback implements e.b_2 {
    public final int kind;
    public final ExtrasOfflineMapsActivity activity;

    public OfflineMapsResultCallback(ExtrasOfflineMapsActivity extrasOfflineMapsActivity, int i) {
        this.kind = i;
        this.activity = extrasOfflineMapsActivity;
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 0:
                int i = ExtrasOfflineMapsActivity.$stable;
                Intent intent = (Intent) obj;
                // A null intent, or one without the extra, counts as false because of the default,
                // so nothing happens.
                if (intent != null && intent.getBooleanExtra("org.mibevel.mibevel_extra_needs_update", false)) {
                    this.activity.getViewModel().refreshPackages();
                    // It forwards the same intent so this activity's own opener also sees the update.
                    this.activity.setResult(Activity.RESULT_OK, intent);
                    return;
                }
                return;
            default:
                int i2 = ExtrasOfflineMapsActivity.$stable;
                Intent intent2 = (Intent) obj;
                // Same check as kind 0, but the activity's own result is left unchanged.
                if (intent2 != null && intent2.getBooleanExtra("org.mibevel.mibevel_extra_needs_update", false)) {
                    this.activity.getViewModel().refreshPackages();
                    return;
                }
                return;
        }
    }
}
