// Stand-in: MapLibre ScaleBarPlugin's camera-idle listener under its R8 name d_2.
package me;

public class d_2 implements org.maplibre.android.maps.u_2 {
    public final ge.a_2 a;

    public d_2(ge.a_2 plugin) { a = plugin; }

    @Override
    public void onCameraIdle() { a.e(); }
}
