/*
 * Animator callback whose type a picks the action: type 0 moves the camera target and caches it in
 * b.k unless b.j is set, and the others pass a Float to k_2.b depending on b.a.
 */
package org.maplibre.android.location;

import app.camera.CameraPositionUpdate;
import org.maplibre.android.geometry.LatLng;

public final class f_2 implements z_2 {

  public final int a;
  public final k_2 b;

  public f_2(k_2 locationComponent, int type) {
    this.a = type;
    b = locationComponent;
  }

  @Override
  public final void a(Object obj) {
    switch (this.a) {
      case 0: {
        LatLng newTarget = (LatLng) obj;
        if (!b.j) {
          b.k = newTarget;
          b.c.j(b.b, new CameraPositionUpdate(newTarget, -1.0, -1.0, -1.0, null), null);
          b.g.a.B.onCameraMove();
        }
        break;
      }
      case 1: {
        Float value = (Float) obj;
        // Skipped only when b.a is 36 and the map's bearing is exactly 0; the default branch runs
        // just for b.a 32 or 16.
        if (b.a != 36 || b.b.d.d().bearing != 0.0d) {
          k_2.b(b, value);
        }
        break;
      }
      default: {
        Float value = (Float) obj;
        int temp = b.a;
        if (temp == 32 || temp == 16) {
          k_2.b(b, value);
        }
        break;
      }
    }
  }
}
