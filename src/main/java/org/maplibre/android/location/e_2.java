/*
 * Animator callback that turns each value into a camera move on b.c, then calls onCameraMove,
 * unless b.j is set; a selects the update kind.
 */
package org.maplibre.android.location;

import app.camera.CameraPositionUpdate;
import camera.CameraTypedUpdate;

public final class e_2 implements z_2 {

  public final k_2 b;

  public final int a;

  public e_2(k_2 locationComponent, int type) {
    a = type;
    b = locationComponent;
  }

  @Override
  public final void a(Object obj) {
    // Type 0 wraps the Float in a CameraTypedUpdate of kind 3, type 1 sends a double array as
    // padding, and every other type puts the Float in the bearing argument.
    switch (a) {
      case 0:
        float newTilt = (Float) obj;
        if (!b.j) {
          b.c.j(b.b, new CameraTypedUpdate(3, newTilt), null);
          b.g.a.B.onCameraMove();
        }
        return;
      case 1:
        double[] newPadding = (double[]) obj;
        if (!b.j) {
          b.c.j(b.b, new CameraPositionUpdate(null, -1.0, -1.0, -1.0, newPadding), null);
          b.g.a.B.onCameraMove();
        }
        return;
      default:
        float bearing = (Float) obj;
        if (!b.j) {
          b.c.j(b.b, new CameraPositionUpdate(null, -1.0, bearing, -1.0, null), null);
          b.g.a.B.onCameraMove();
        }
    }
  }
}
