// App class written from its callers (Marker's info window for a waypoint flag): the delete button hands the waypoint's
// index to the info window's MarkerActionListener (kept in the window state's f). The waypoint count is kept as given.
package app.map.camera;

import android.view.View;

import androidx.recyclerview.widget.r2_2;

import org.maplibre.android.annotations.Marker;

public final class WaypointDeleteListener implements View.OnClickListener {
    public final r2_2 state;
    public final Marker marker;
    public final int index;
    public final int count;

    public WaypointDeleteListener(r2_2 state, Marker marker, int index, int count) {
        this.state = state;
        this.marker = marker;
        this.index = index;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        MarkerActionListener listener = (MarkerActionListener) state.f;
        if (listener != null) {
            listener.onMarkerDeleted(marker, index);
        }
    }
}
