// Stand-in: MapLibre Android marker click listener (R8 name w_2, method a).
package org.maplibre.android.maps;

import app.core2.Annotation2;

public interface w_2 {
    void a(Annotation2 marker);
}
