// App class written from its callers (MapStyleInitializer, MapViewStyleCallback): shows the map's labels in the device language where the tiles carry it.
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
}
