/*
 * A no-argument action for the map settings screen whose variant picks one of two jobs. Variant 0
 * shows a single-choice dialog of the three night mode labels, with the value stored in UserPrefs
 * preselected; any other variant finishes the activity. It returns Unit either way.
 */
package app.ui.screens;

import android.content.DialogInterface;

import app.persistence.UserPrefs;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import org.mibevel.R;
import org.mibevel.lib.ui.MapSettingsActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapSettingsDialogAction implements Function0 {

    /** 0 shows the night mode dialog, anything else closes the screen. */
    public final int variant;
    public final MapSettingsActivity activity;

    public MapSettingsDialogAction(MapSettingsActivity activity, int variant) {
        this.variant  = variant;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        MapSettingsActivity $this$MapSettingsActivity = activity;
        switch (variant) {
            case 0: {
                // The order auto, off, on fixes each label's index, and the stored night mode is
                // used directly as the index of the checked item. For example, a stored 1 checks
                // the Off label, so reordering the array would break the preselection.
                String[] items = new String[]{
                        $this$MapSettingsActivity.getString(R.string.NightmodeAuto),
                        $this$MapSettingsActivity.getString(R.string.NightmodeOff),
                        $this$MapSettingsActivity.getString(R.string.NightmodeOn)
                };
                // MapSettingsDialogListener with code 1 receives the taps; nothing in this method
                // dismisses the dialog.
                DialogInterface.OnClickListener onClick = new MapSettingsDialogListener($this$MapSettingsActivity, 1);
                UserPrefs pref = UserPrefs.holder.getInstance($this$MapSettingsActivity);
                int selected = pref.getNightMode();
                new MaterialAlertDialogBuilder($this$MapSettingsActivity)
                        .setTitle(R.string.SettingsNightmode)
                        .setSingleChoiceItems(items, selected, onClick)
                        .show();
                return Unit.INSTANCE;
            }
            default:
                $this$MapSettingsActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
