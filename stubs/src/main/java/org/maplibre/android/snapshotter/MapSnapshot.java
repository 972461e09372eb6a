// Stand-in: MapLibre Android MapSnapshot (native renderer does not load here): the rendered bitmap.
package org.maplibre.android.snapshotter;

import android.graphics.Bitmap;

public class MapSnapshot {
    private final Bitmap bitmap;

    public MapSnapshot(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    // The snapshot's attributions and whether logo and attribution are drawn on it (MapLibre's defaults: both are).
    public String[] attributions = new String[0];
    public boolean showLogo = true;
    public boolean showAttribution = true;

    public String[] getAttributions() {
        return attributions;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public boolean isShowAttribution() {
        return showAttribution;
    }
}
