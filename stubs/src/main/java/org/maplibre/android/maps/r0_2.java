// Stand-in: MapLibre Android Style.Builder.LayerWrapper (R8 name r0_2).
package org.maplibre.android.maps;

import org.maplibre.android.style.layers.Layer;

public class r0_2 {
    public final Layer a;

    public r0_2(Layer layer) { a = layer; }
}
