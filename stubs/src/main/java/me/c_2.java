// Stand-in: MapLibre ScaleBarPlugin's camera-move listener under its R8 name c_2.
package me;

public class c_2 implements org.maplibre.android.maps.t_2 {
    public final ge.a_2 a;

    public c_2(ge.a_2 plugin) { a = plugin; }

    @Override
    public void onCameraMove() { a.e(); }
}
