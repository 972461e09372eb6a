/*
 * Records tooltip state in UserPrefs when invoked with a view, and the kind fixed at construction
 * picks the key. Kind 0 increments the counter under the way details start key. Kind 1 sets the
 * planning sheet tooltip flag to false. Any other kind increments the counter under the way
 * details warning key.
 */
package app.routing;

import android.content.SharedPreferences;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.persistence.UserPrefs;

public final class TooltipCounterAction implements Function1 {
    public final int kind;
    public final UserPrefs preferences;

    public TooltipCounterAction(UserPrefs userPrefs, int kind) {
        this.kind = kind;
        this.preferences = userPrefs;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                UserPrefs userPrefs = this.preferences;
                // A missing key reads as 0, so the first call stores 1. commit writes
                // synchronously, and its result is ignored.
                int count = userPrefs.prefs.getInt("pref_tooltip_way_details_start", 0);
                SharedPreferences.Editor editor = userPrefs.editor;
                editor.putInt("pref_tooltip_way_details_start", count + 1);
                editor.commit();
                break;
            case 1:
                UserPrefs userPrefs2 = this.preferences;
                SharedPreferences.Editor editor2 = userPrefs2.editor;
                editor2.putBoolean("pref_tooltip_way_planning_sheet", false);
                editor2.commit();
                break;
            default:
                UserPrefs userPrefs3 = this.preferences;
                int count2 = userPrefs3.prefs.getInt("pref_tooltip_way_details_warning", 0);
                SharedPreferences.Editor editor3 = userPrefs3.editor;
                editor3.putInt("pref_tooltip_way_details_warning", count2 + 1);
                editor3.commit();
                break;
        }
        return result;
    }
}
