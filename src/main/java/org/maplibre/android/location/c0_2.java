package org.maplibre.android.location;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class c0_2 extends a0_2 {

  /**
     * Create a new instance of the float evaluator animator.
     */
  public c0_2(Object[] values, z_2 callback, int frameRate) {
    super(values, callback, frameRate);
  }

  /**
   * Called from the a0_2 constructor, so it must not read fields of this class.
   */
  @Override
  public final TypeEvaluator a() {
    return new FloatEvaluator();
  }
}
