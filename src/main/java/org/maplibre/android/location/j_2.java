/*
 * Gesture coordinator that tells its owner when a finger lifts by calling i.c() on ACTION_UP, then
 * hands every event, null included, to the parent's g.
 */
package org.maplibre.android.location;

import android.content.Context;
import android.view.MotionEvent;

import app.purchase.MapGestureCoordinator;

public final class j_2 extends MapGestureCoordinator {

  public final k_2 i;

  public j_2(k_2 owner, Context context) {
    super(context, true);
    this.i = owner;
  }

  @Override
  public final boolean g(MotionEvent motionEvent) {
    if (motionEvent != null && motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
      // User lifted the finger
      i.c();
    }

    return super.g(motionEvent);
  }
}
