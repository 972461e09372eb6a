/*
 * Opens a system settings screen for the activity when a dialog button is clicked, and the mode
 * picks which one. Each screen is started for a result with its own request code, 5891 or 5892, so
 * the activity's result handler can tell them apart.
 */
package app.offlinemaps3;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import i4.c0_2;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public SettingsClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        switch (this.mode) {
            case 0:
                Activity activity = this.activity;
                // Mode 0 opens the battery optimization settings list.
                activity.startActivityForResult(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), 5891);
                return;
            default:
                Activity activity2 = this.activity;
                // On Android O and later, the result of c0_2.a() picks between the app's
                // notification settings and the settings of the "notification_channel_tbt"
                // channel; older versions fall back to the app details screen, identified by a
                // package URI.
                activity2.startActivityForResult(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? (!new c0_2(activity2).a() ? new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity2.getPackageName()) : new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity2.getPackageName()).putExtra("android.provider.extra.CHANNEL_ID", "notification_channel_tbt")) : new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").addCategory("android.intent.category.DEFAULT").setData(Uri.parse("package:" + activity2.getPackageName())), 5892);
                return;
        }
    }
}
