// Stand-in: MapLibre Android compass engine under its R8 name u_2 (no sensor updates here).
package org.maplibre.android.location;

import android.hardware.SensorManager;
import android.view.WindowManager;

public class u_2 {
    public final WindowManager windowManager;
    public final SensorManager sensorManager;

    public u_2(WindowManager windowManager, SensorManager sensorManager) {
        this.windowManager = windowManager;
        this.sensorManager = sensorManager;
    }
}
