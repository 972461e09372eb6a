/*
 * Dispatches to one of eight SettingsActivity settings composables, chosen by index. It passes
 * along the Composer and a mask derived from the stored flags. value1 must be a Composer and
 * value2 an Integer, or the casts throw.
 */
package app.retry;

import app.state.t_2;

import hb.y_2;

import org.mibevel.lib.ui.settings.SettingsActivity;

import kotlin.jvm.functions.Function2;

public final class SettingsIndexedLambda implements Function2 {
    public final int index;

    public SettingsIndexedLambda(SettingsActivity activity, int flags, int index) {
        this.index = index;
        this.activity = activity;
        this.flags = flags;
    }

    public final SettingsActivity activity;

    /**
     * Copied into every call's mask, with its low bit forced on.
     */
    public final int flags;

    @Override
    public final Object invoke(Object value1, Object value2) {
        int flags = this.index;
        kotlin.Unit unit = y_2.a;
        // Sets the lowest bit before calling t_2.G: flags 0 gives G(1), flags 6 gives G(7), and
        // flags 1 stays G(1).
        int changedFlags = t_2.G(this.flags | 1);
        SettingsActivity activity = this.activity;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value1;
        int defaultFlag = SettingsActivity.DEFAULT_FLAG;
        ((Integer) value2).intValue();
        // Indices 0 to 6 each name a row; any other index, including a negative one, draws
        // OfflineMapsSetting.
        switch (flags) {
            default:
                activity.OfflineMapsSetting(composer, changedFlags);
                break;
            case 1:
                activity.AutoRecordingSetting(composer, changedFlags);
                break;
            case 5:
                activity.FavoritesSetting(composer, changedFlags);
                break;
            case 6:
                activity.LocalizeLabelsSetting(composer, changedFlags);
                break;
            case 3:
                activity.NightModeSetting(composer, changedFlags);
                break;
            case 2:
                activity.AutomaticZoomSetting(composer, changedFlags);
                break;
            case 0:
                activity.SmoothHeightDataSetting(composer, changedFlags);
                break;
            case 4:
                activity.TbtAutoRerouteSetting(composer, changedFlags);
                break;
        }
        return unit;
    }
}
