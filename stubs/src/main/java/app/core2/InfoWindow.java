// Stand-in: MapLibre Android annotations.InfoWindow under the app's name (the bubble view placed over the map view).
package app.core2;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import java.lang.ref.WeakReference;
import app.core2.Annotation2;
import org.maplibre.android.annotations.Marker;
import org.maplibre.android.maps.MapLibreMap;
import org.maplibre.android.maps.m0_2;
import org.maplibre.android.maps.z_2;

public class InfoWindow {
    public WeakReference<Annotation2> marker;
    public WeakReference<z_2> mapRef;
    public WeakReference<View> viewRef;
    public PointF position;
    public float offsetX, offsetY;
    public int offset, baseOffsetX;
    public boolean added;
    public final ViewTreeObserver.OnGlobalLayoutListener listener = () -> {};

    public InfoWindow(z_2 map, m0_2 mapView) {
        this(new View(mapView.getContext()), map);
    }

    /** As MapLibre's: a tap on the window goes to the map's info-window click listener, with the window's marker. */
    public InfoWindow(View view, z_2 map) {
        mapRef = new WeakReference<>(map);
        viewRef = new WeakReference<>(view);
        view.setOnClickListener(v -> {
            Object listener = map.k.c.c;
            if (listener instanceof MapLibreMap.OnInfoWindowClickListener && marker != null && marker.get() instanceof Marker) {
                ((MapLibreMap.OnInfoWindowClickListener) listener).onInfoWindowClick((Marker) marker.get());
            }
        });
    }

    public InfoWindow open(Annotation2 m, z_2 map, m0_2 mapView) {
        marker = new WeakReference<>(m);
        mapRef = new WeakReference<>(map);
        View view = viewRef.get();
        if (view != null && view.getParent() == null) {
            mapView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            added = true;
        }
        return this;
    }

    /** Moves the view to the marker's screen position. */
    public void reset() {
        View view = viewRef.get();
        if (view != null && position != null) {
            view.setX(position.x + offsetX);
            view.setY(position.y + offsetY);
        }
    }
}
