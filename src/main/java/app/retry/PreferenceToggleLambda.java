/*
 * Handles toggle changes from settings screens in two steps. It first updates the Compose
 * MutableState the switch reads, then writes the new value to SharedPreferences through
 * UserPrefs.editor and commits it. The index picks the key: 0 is auto dim, 1 voice, 2 bike-path
 * highlighting, 3 localized labels, 4 auto zoom, and any other value auto reroute. Index 2 also
 * rewrites the stored map type before saving its flag. ViewModelToggleLambda writes the
 * pref_auto_zoom and tbt_auto_reroute keys as well, so both paths share those stored values.
 */
package app.retry;

import android.content.SharedPreferences;

import app.log.ErrorHandler;

import app.map.camera.MapConfigFactory;
import app.map.camera.MapType;
import app.map.camera.MapTypeWhenMappings;

import app.persistence.UserPrefs;

import androidx.compose.runtime.MutableState;

import hb.y_2;

import org.mibevel.lib.ui.MapSettingsActivity;
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity;

public final class PreferenceToggleLambda implements kotlin.jvm.functions.Function1 {
    public final int index;

    public PreferenceToggleLambda(UserPrefs preferences, MutableState state, int index) {
        this.index = index;
        this.preferences = preferences;
        this.state = state;
    }

    public final UserPrefs preferences;

    public final MutableState state;

    @Override
    public final Object invoke(Object value) {
        int flags = this.index;
        kotlin.Unit unit = y_2.a;
        MutableState state = this.state;
        UserPrefs preferences = this.preferences;
        switch (flags) {
            case 0:
                // The argument must be a non-null Boolean; a null throws a NullPointerException at
                // unboxing, before anything is written.
                Boolean toggleBoolean = (Boolean) value;
                boolean value3 = ((Boolean) toggleBoolean).booleanValue();
                int value2 = SettingsInstructionsActivity.DEFAULT_FLAG;
                state.setValue(toggleBoolean);
                SharedPreferences.Editor autoDimEditor = preferences.editor;
                autoDimEditor.putBoolean("tbt_auto_dim", value3);
                // commit writes synchronously on the calling thread, so the value is stored by the
                // time invoke returns.
                autoDimEditor.commit();
                return unit;
            case 1:
                Boolean toggleBoolean_2 = (Boolean) value;
                boolean value_4 = ((Boolean) toggleBoolean_2).booleanValue();
                int value_3 = SettingsInstructionsActivity.DEFAULT_FLAG;
                state.setValue(toggleBoolean_2);
                SharedPreferences.Editor voiceEditor = preferences.editor;
                voiceEditor.putBoolean("tbt_enable_voice", value_4);
                voiceEditor.commit();
                return unit;
            case 2:
                SharedPreferences.Editor editor = preferences.editor;
                Boolean value_5 = (Boolean) value;
                boolean isHighlightingBicycleRoutes = ((Boolean) value_5).booleanValue();
                int value_6 = MapSettingsActivity.UNSET;
                // The current map type comes from the stored id via MapConfigFactory.fromId. Its
                // ordinal indexes the MapTypeWhenMappings table to pick a case.
                MapType mapType = MapConfigFactory.fromId(preferences.getMapType());
                int[] switchMap = MapTypeWhenMappings.$SwitchMap$app$map$camera$MapType;
                // Table entries 2, 4 and 6 send a highlighted variant through the reset block;
                // every other entry goes straight to default.
                switch (switchMap[mapType.ordinal()]) {
                    case 2:
                    case 4:
                    case 6: {
                        // Reset a highlighted map type to its base type before saving the highlight flag
                        MapType baseType;
                        // Maps each table entry to its base type. For example, an entry of 4
                        // stores MAP_TYPE_ALTERNATIVE's ordinal under pref_maptype.
                        switch (switchMap[mapType.ordinal()]) {
                            case 1:
                            case 2:
                                baseType = MapType.MAP_TYPE_DEFAULT;
                                break;
                            case 3:
                            case 4:
                                baseType = MapType.MAP_TYPE_ALTERNATIVE;
                                break;
                            case 5:
                            case 6:
                                baseType = MapType.MAP_TYPE_3D;
                                break;
                            default:
                                ErrorHandler.unreachable();
                                return null;
                        }
                        editor.putInt("pref_maptype", baseType.ordinal());
                        // The block has no break, so after this commit control falls into default
                        // and the highlight flag is still saved.
                        editor.commit();
                    }
                    default: {
                        // The state is updated only here, after any map type reset, so the reset
                        // and non-reset paths end with the same state write.
                        state.setValue(value_5);
                        // putBoolean returns the editor, so commit is chained onto the same edit.
                        editor.putBoolean("pref_maptype_highlight_bikepaths", isHighlightingBicycleRoutes).commit();
                        break;
                    }
                }
                return unit;
            case 3:
                Boolean toggleBoolean_3 = (Boolean) value;
                boolean isLocalizeLabels = ((Boolean) toggleBoolean_3).booleanValue();
                int value_7 = MapSettingsActivity.UNSET;
                state.setValue(toggleBoolean_3);
                preferences.editor.putBoolean("pref_map_localize_labels", isLocalizeLabels).commit();
                return unit;
            case 4:
                Boolean toggleBoolean_4 = (Boolean) value;
                boolean value_9 = ((Boolean) toggleBoolean_4).booleanValue();
                int value_8 = MapSettingsActivity.UNSET;
                state.setValue(toggleBoolean_4);
                SharedPreferences.Editor autoZoomEditor = preferences.editor;
                autoZoomEditor.putBoolean("pref_auto_zoom", value_9);
                autoZoomEditor.commit();
                return unit;
            default:
                Boolean toggleBoolean_5 = (Boolean) value;
                boolean value_11 = ((Boolean) toggleBoolean_5).booleanValue();
                int value_10 = MapSettingsActivity.UNSET;
                state.setValue(toggleBoolean_5);
                SharedPreferences.Editor rerouteEditor = preferences.editor;
                rerouteEditor.putBoolean("tbt_auto_reroute", value_11);
                rerouteEditor.commit();
                return unit;
        }
    }
}
