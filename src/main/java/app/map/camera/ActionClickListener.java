// App class written from its callers (Marker's info window): the click listener group of the info window's buttons.
// Codes 0 and 1 confirm a goal marker as visited or not visited; codes 2 to 5 pick the marker's place as start,
// next via point, via point or target (MarkerActionListener's own description of its callbacks).
package app.map.camera;

import android.view.View;

import org.maplibre.android.annotations.Marker;

public final class ActionClickListener implements View.OnClickListener {
    public final MarkerActionListener listener;
    public final Marker marker;
    public final int code;

    public ActionClickListener(MarkerActionListener listener, Marker marker, int code) {
        this.listener = listener;
        this.marker = marker;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                listener.onMarkerDragStateChanged(marker, true);
                return;
            case 1:
                listener.onMarkerDragStateChanged(marker, false);
                return;
            case 2:
                listener.onPlaceMarkerSelected(marker, MarkerSelection.START);
                return;
            case 3:
                listener.onPlaceMarkerSelected(marker, MarkerSelection.NEXT_VIA);
                return;
            case 4:
                listener.onPlaceMarkerSelected(marker, MarkerSelection.VIA);
                return;
            default:
                listener.onPlaceMarkerSelected(marker, MarkerSelection.TARGET);
        }
    }
}
