// App class written from its callers (MapStyleInitializer, MapViewStyleCallback): shows the map's labels in the device language where the tiles carry it;
// RouteInstructionController: the initial bearing from one point to another (MapLibre Turf's bearing formula; Turf is not in ~/.m2).
package app.util;

import java.util.Locale;
import org.maplibre.android.maps.t0_2;
import org.maplibre.android.style.expressions.Expression;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LayoutPropertyValue;
import org.maplibre.android.style.layers.SymbolLayer;

public final class AppUtils {
    private AppUtils() {}

    public static void localizeMapLabels(t0_2 style) {
        String language = Locale.getDefault().getLanguage();
        Expression label = new Expression("coalesce", Expression.get("name:" + language), Expression.get("name"));
        for (Layer layer : style.layers) {
            if (layer instanceof SymbolLayer && layer.properties.containsKey("text-field")) {
                layer.setProperties(new LayoutPropertyValue<>("text-field", label));
            }
        }
    }

    /** Initial great-circle bearing from {@code from} to {@code to} in degrees, -180..180 (as TurfMeasurement.bearing). */
    public static double computeBearing(org.maplibre.geojson.Point from, org.maplibre.geojson.Point to) {
        double lon1 = Math.toRadians(from.longitude());
        double lon2 = Math.toRadians(to.longitude());
        double lat1 = Math.toRadians(from.latitude());
        double lat2 = Math.toRadians(to.latitude());
        double a = Math.sin(lon2 - lon1) * Math.cos(lat2);
        double b = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lon2 - lon1);
        return Math.toDegrees(Math.atan2(a, b));
    }
}
