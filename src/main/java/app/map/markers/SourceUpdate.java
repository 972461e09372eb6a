/*
 * Style callback that puts warning features on the map. It registers the marker icon as a style
 * image. It then either replaces the data of an existing GeoJsonSource under sourceId, or creates
 * that source plus a SymbolLayer that draws the icon.
 */
package app.map.markers;

import android.content.res.Resources;
import android.graphics.Bitmap;

import org.maplibre.android.maps.s0_2;
import org.maplibre.android.maps.t0_2;
import org.maplibre.android.style.layers.SymbolLayer;
import org.maplibre.android.style.sources.GeoJsonSource;
import org.maplibre.android.style.sources.Source;
import org.maplibre.geojson.FeatureCollection;

public final class SourceUpdate
implements s0_2 {
    public final WarningMarkerOverlay overlay;
    public final String imageId;
    public final int drawableRes;
    public final String sourceId;
    public final FeatureCollection features;
    public final String layerId;

    public SourceUpdate(WarningMarkerOverlay warningMarkerOverlay, String imageId, int drawableRes, String sourceId, FeatureCollection featureCollection, String layerId) {
        this.overlay = warningMarkerOverlay;
        this.imageId = imageId;
        this.drawableRes = drawableRes;
        this.sourceId = sourceId;
        this.features = featureCollection;
        this.layerId = layerId;
    }

    @Override
    public final void a(t0_2 style) {
        style.getClass();
        Resources resources = this.overlay.mapContext.getResources();
        // loads the resources helper's shared cache before the drawable lookup
        ThreadLocal resourceCache = l4.l_2.a;
        int drawableId = this.drawableRes;
        Bitmap bitmap = vd.b_2.n(resources.getDrawable(drawableId, null));
        String image = this.imageId;
        // The image is added only when vd.b_2.n returns a bitmap; the features are still placed
        // without it.
        if (bitmap != null) {
            style.a(image, bitmap);
        }
        String source = this.sourceId;
        Source existingSource = style.j(source);
        // A source under that id which is not a GeoJsonSource is handled as if no source existed.
        GeoJsonSource geoJsonSource = existingSource instanceof GeoJsonSource ? (GeoJsonSource) existingSource : null;
        FeatureCollection featureCollection = this.features;
        // For an existing source only its features are swapped, so the layer made on an earlier
        // call keeps drawing them and no second layer is created.
        if (geoJsonSource != null) {
            geoJsonSource.b(featureCollection);
            return;
        }
        GeoJsonSource newSource = new GeoJsonSource(source, featureCollection);
        String newSourceId = newSource.getId();
        String layer = this.layerId;
        SymbolLayer symbolLayer = new SymbolLayer(layer, newSourceId);
        // The icon-anchor of bottom places the icon's bottom edge on the feature's point.
        symbolLayer.d(oi.a_2.a0(image), new qe.a_2("icon-anchor", "bottom"), oi.a_2.Y(Boolean.TRUE), oi.a_2.Z());
        // The source goes in before the layer that refers to it by id; style.c receives
        // "org.maplibre.annotations.points" together with the layer.
        style.e(newSource);
        style.c(symbolLayer, "org.maplibre.annotations.points");
    }
}
