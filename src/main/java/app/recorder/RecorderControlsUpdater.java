/*
 * A map style callback for RecorderActivity with two modes. Mode 0 sets four int fields on the
 * object returned by style.f(), based on the activity's navigation state. Any other mode passes a
 * StyleCallback built from 6, the style and the activity to style.j.
 */
package app.recorder;

import androidx.recyclerview.widget.r2_2;

import app.common.TrackRouteState;
import app.routing.StyleCallback;

import java.util.List;

import org.maplibre.android.maps.o0_2;
import org.maplibre.android.maps.z_2;
import org.mibevel.lib.ui.recorder.RecorderActivity;

public final class RecorderControlsUpdater implements o0_2 {
    public final int mode;
    public final RecorderActivity activity;

    public RecorderControlsUpdater(RecorderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // org.maplibre.android.maps.o0_2
    public final void a(z_2 style) {
        int mode = this.mode;
        RecorderActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int flags = RecorderActivity.defaultFlags;
                style.getClass();
                r2_2 found = style.f();
                r2_2 textField = found;
                if (found == null) {
                    textField = null;
                }
                // When f returns null, nothing is changed.
                if (textField != null) {
                    textField.a = 8;
                    TrackRouteState routeTracker = activity.routeTracker;
                    // b is 0 only in navigation mode with more than two route tags, otherwise 8.
                    // For example, navigation with three tags gives 0, with two tags gives 8, and
                    // a null routeTracker counts as zero tags.
                    textField.b = activity.isNavigationMode && (routeTracker != null ? ((List) routeTracker.routeTags).size() : 0) > 2 ? 0 : 8;
                    // c follows the navigation flag alone, while a is always 8 and d always 0.
                    textField.c = activity.isNavigationMode ? 0 : 8;
                    textField.d = 0;
                    break;
                }
                break;
            }
            default: {
                int flags = RecorderActivity.defaultFlags;
                style.getClass();
                style.j(new StyleCallback(6, style, activity));
                break;
            }
        }
    }
}
