// Stand-in: MapLibre Android CameraChangeDispatcher (R8 name e_2): f = move listeners, g = idle listeners.
package org.maplibre.android.maps;

import java.util.concurrent.CopyOnWriteArrayList;

public class e_2 implements t_2, u_2 {
    public final CopyOnWriteArrayList<t_2> f = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<u_2> g = new CopyOnWriteArrayList<>();

    @Override
    public void onCameraMove() {
        for (t_2 l : f) l.onCameraMove();
    }

    @Override
    public void onCameraIdle() {
        for (u_2 l : g) l.onCameraIdle();
    }
}
