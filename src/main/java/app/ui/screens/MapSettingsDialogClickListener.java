/*
 * Click handler for map settings dialogs: type 0 opens the offline maps screen, and other types
 * apply the chosen night mode.
 */
package app.ui.screens;

import android.content.DialogInterface;
import android.content.Intent;

import app.common.ThemeResolver;
import org.mibevel.lib.ui.MapSettingsActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;

public final class MapSettingsDialogClickListener implements android.content.DialogInterface.OnClickListener {
    public final int type;
    public final MapSettingsActivity activity;

    public MapSettingsDialogClickListener(final MapSettingsActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        switch (type) {
            case 0: {
                // The Intent is built with the application context but started from the activity.
                activity.startActivity(new Intent(activity.getApplicationContext(), OfflineMapsActivity.class));
                return;
            }
            default: {
                ThemeResolver.INSTANCE.init(activity);
                // The clicked item index n goes straight to setNightMode, so the dialog's item
                // order decides which value is applied.
                ThemeResolver.setNightMode(n);

                dialogInterface.dismiss();

                final Intent intent = activity.getIntent();
                final boolean nightModeChanged = true;
                // The flag is written onto the activity's own intent, where later readers of that
                // intent can see the change; nothing is started here.
                intent.putExtra("mapSettingsNightmodeChanged", nightModeChanged);
                return;
            }
        }
    }
}
