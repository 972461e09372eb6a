/*
 * Supplies observer bodies for SettingsViewModel, picked by index. Indices 0 to 3 persist a
 * Boolean toggle under tbt_auto_reroute, pref_auto_recording, pref_auto_zoom or
 * pref_smooth_height_data_enabled and commit at once. Index 4 and every other index turn an
 * Integer status into mapStyleEnabled or altToggle. PreferenceToggleLambda writes the same auto
 * zoom and auto reroute keys.
 */
package app.retry;

import android.content.SharedPreferences;

import app.persistence.UserPrefs;

import hb.y_2;

public final class ViewModelToggleLambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public ViewModelToggleLambda(SettingsViewModel viewModel, int flags) {
        this.index = flags;
        this.viewModel = viewModel;
    }
    public final SettingsViewModel viewModel;
    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 1:
                // In cases 0 to 3 a null Boolean throws at booleanValue, before anything is
                // written.
                Boolean autoRecording = (Boolean) value;
                UserPrefs userPrefs_2 = this.viewModel.preferences;
                boolean autoRecordingValue = autoRecording.booleanValue();
                // commit is synchronous, so the value is stored before the observer returns.
                userPrefs_2.editor.putBoolean("pref_auto_recording", autoRecordingValue).commit();
                return y_2.a;
            case 2:
                Boolean autoZoom = (Boolean) value;
                UserPrefs userPrefs_7 = this.viewModel.preferences;
                boolean autoZoomValue = autoZoom.booleanValue();
                SharedPreferences.Editor autoZoomEditor = userPrefs_7.editor;
                autoZoomEditor.putBoolean("pref_auto_zoom", autoZoomValue);
                autoZoomEditor.commit();
                return y_2.a;
            case 3:
                Boolean enabled = (Boolean) value;
                UserPrefs userPrefs_8 = this.viewModel.preferences;
                boolean enabledValue = enabled.booleanValue();
                SharedPreferences.Editor smoothHeightEditor = userPrefs_8.editor;
                smoothHeightEditor.putBoolean("pref_smooth_height_data_enabled", enabledValue);
                smoothHeightEditor.commit();
                return y_2.a;
            case 4:
                Integer num = (Integer) value;
                // True for null or any status other than 300; a status of 300 gives false.
                this.viewModel.mapStyleEnabled.setValue(Boolean.valueOf(num == null || num.intValue() != 300));
                return y_2.a;
            case 5:
            // Index 5 and any out-of-range index share this branch, so both update altToggle.
            default:
                Integer num_2 = (Integer) value;
                this.viewModel.altToggle.setValue(Boolean.valueOf(num_2 == null || num_2.intValue() != 300));
                return y_2.a;
            case 0:
                Boolean autoReroute = (Boolean) value;
                UserPrefs userPrefs_10 = this.viewModel.preferences;
                boolean autoRerouteValue = autoReroute.booleanValue();
                SharedPreferences.Editor rerouteEditor = userPrefs_10.editor;
                rerouteEditor.putBoolean("tbt_auto_reroute", autoRerouteValue);
                rerouteEditor.commit();
                return y_2.a;
        }
    }
}
