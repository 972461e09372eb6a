/*
 * A ValueAnimator that forwards interpolated values to a callback no more often than a given frame
 * rate, and its end listener delivers the last supplied value when the animation ends. Subclasses
 * choose the evaluator; setting f mutes forwarding mid-run without stopping the throttle clock.
 */
package org.maplibre.android.location;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;

public abstract class a0_2 extends ValueAnimator implements
  ValueAnimator.AnimatorUpdateListener {

  public final z_2 a;
  public final Object b;
  public final double d;

  public long e;
  public boolean f;
  public Object c;

  public a0_2(Object[] values, z_2 callback, int frameRate) {
    // 1 second in nanos
    d = 1.0e9 / frameRate;

    setObjectValues(values);
    setEvaluator(a());

    this.a = callback;
    b = values[values.length - 1];

    addUpdateListener(this);

    addListener(new android.animation.AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(android.animation.Animator animation) {
        a.a(b);
      }
    });
  }

  /**
   * @return TypeEvaluator to be used to compute updated object value.
   */
  public abstract TypeEvaluator a();

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    c = animation.getAnimatedValue();
    long now = System.nanoTime();
    // Skip updates that arrive faster than the frame interval
    if (now - e < d) {
      return;
    }

    if (!f) {
      a.a(c);
    }

    e = now;
  }
}
