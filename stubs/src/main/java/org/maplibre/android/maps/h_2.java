// Stand-in: MapLibre Android Style.Builder (R8 name h_2): a = sources, b = layers (r0_2), d = style URI.
package org.maplibre.android.maps;

import java.util.ArrayList;

public class h_2 {
    public final ArrayList<Object> a = new ArrayList<>();
    public final ArrayList<Object> b = new ArrayList<>();
    public String d;

    public h_2(int unused) {}
}
