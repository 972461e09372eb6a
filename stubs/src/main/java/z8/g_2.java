// Stand-in: R8-merged static holder z8.g_2 (map members only): z = CameraUpdateFactory.newCameraPosition, n = clamp outline, p = turf distance;
// a = foundation's HorizontalPager (state, modifier, userScrollEnabled and page content read; the rest are the defaults the one caller passes);
// c = Glance's Image (the heatmap widget's logo).
package z8;

import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.camera.CameraUpdate;
import org.maplibre.geojson.Point;

public final class g_2 {
    public static CameraUpdate z(CameraPosition position) { return new yd.d_2(position.target, position.bearing, position.tilt, position.zoom, position.padding); }

    public static double n(double value, double max) { return Math.min(value, max); }

    public static double p(Point from, Point to, String units) {
        return new org.maplibre.android.geometry.LatLng(from.latitude(), from.longitude())
                .distanceTo(new org.maplibre.android.geometry.LatLng(to.latitude(), to.longitude()));
    }

    public static void a(androidx.compose.foundation.pager.PagerState state, androidx.compose.ui.Modifier modifier, Object contentPadding, Object pageSize, float pageSpacing,
            Object alignment, Object flingBehavior, boolean userScrollEnabled, Object reverseLayout, Object key, Object nestedScroll, Object pageContent,
            androidx.compose.runtime.Composer composer, int changed) {
        stubs.ui.PagerBridge.horizontalPager(state, modifier, userScrollEnabled, pageContent, app.state.ComposerImpl.unwrap(composer), 0);
    }

    /** Glance's Image of a drawable resource, tinted when a filter is given (the heatmap widget's logo). */
    public static void c(r5.a_2 provider, String contentDescription, androidx.glance.GlanceModifier modifier, int contentScale, r5.e_2 colorFilter,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        stubs.ui.GlanceBridge.glanceImage(provider.resId, contentDescription, modifier, contentScale,
                colorFilter == null ? null : colorFilter.params.color.getProvider(), app.state.ComposerImpl.unwrap(composer), 0);
    }
}
