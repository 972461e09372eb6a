/*
 * Keeps at most one ValueAnimator per integer key, each built around the listener registered for
 * that key in m, and plays chosen keys together in one AnimatorSet. Building for a key first
 * cancels and strips the old animator. f drives key 6 from the current angle, and i rebuilds keys
 * 5, 4 and 1 to run from the new camera position toward their previous targets.
 */
package org.maplibre.android.location;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.location.Location;
import android.util.SparseArray;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

import maputil.CursorUtil;
import org.maplibre.android.camera.CameraPosition;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.p0_2;

public final class d_2 {

  public final SparseArray<ValueAnimator> a = new SparseArray<>();
  public final c_2 i;
  public final SparseArray<z_2> m;
  /**
   * Frame rate for float and LatLng animators; Integer.MAX_VALUE makes the throttle gap under a
   * nanosecond, so practically every frame is forwarded.
   */
  public final int l;
  public final c_2 h;
  public final p0_2 b;
  public float d = -1f;
  public float e = -1f;
  public float g;
  public Location c;
  public long f = -1;
  public boolean j;
  public boolean k;

  public d_2(p0_2 map, c_2 timeSource, c_2 clock) {
    this.l = Integer.MAX_VALUE;
    this.m = new SparseArray<>();
    this.b = map;
    this.h = clock;
    this.i = timeSource;
  }

  public static Float[] g(Float bearingDeg, Location[] localLocations) {
    Float[] bearings = new Float[localLocations.length + 1];
    // The first entry is normalized into [0, 360): -90 becomes ((-90 % 360) + 360) % 360 = 270.
    // Each later entry is CursorUtil.shortestRotation of the previous location's bearing and the
    // entry before it, giving one more entry than locations.
    bearings[0] = ((bearingDeg % 360) + 360) % 360;

    for (int i = 1; i < bearings.length; i++) {
      float previous = localLocations[i - 1].getBearing();
      float newBearing = CursorUtil.shortestRotation(previous, bearings[i - 1]);
      bearings[i] = newBearing;
    }

    return bearings;
  }

  public final void a(int animatorType) {
    ValueAnimator animator = a.get(animatorType);
    if (animator != null) {
      // Cancel runs before the listeners are removed, so a started animator's listeners still see
      // cancel and end; the animator stays in the map until a builder replaces it.
      animator.cancel();
      animator.removeAllUpdateListeners();
      animator.removeAllListeners();
    }
  }

  public final void b(int key, Float[] floats, final org.maplibre.android.maps.s_2 callback) {
    a(key);

    z_2 updateListener = m.get(key);
    if (updateListener != null) {
      // On cancel Android calls both onAnimationCancel and onAnimationEnd, so the callback gets
      // onCancel followed by onFinish.
      ValueAnimator bearingAnimator = new b0_2(floats, updateListener, Integer.MAX_VALUE);
      bearingAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
          callback.onCancel();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
          callback.onFinish();
        }
      });
      a.put(key, bearingAnimator);
    }
  }

  public final void c(float from, float to, int key) {
    d(key, new Float[] {from, to});
  }

  public final void d(int key, Float[] floats) {
    a(key);

    z_2 updateListener = m.get(key);
    if (updateListener != null) {
      ValueAnimator floatAnimator = new c0_2(floats, updateListener, l);
      a.put(key, floatAnimator);
    }
  }

  public final void e(int key, LatLng[] latLngList) {
    a(key);

    z_2 updateListener = m.get(key);
    if (updateListener != null) {
      ValueAnimator floatAnimator = new d0_2(latLngList, updateListener, l);
      a.put(key, floatAnimator);
    }
  }

  public final void f(float angle, boolean isLocation) {
    if (d < 0) {
      d = angle;
    }

    ValueAnimator antiClockWiseAnimator = a.get(6);
    // The running value is read before c cancels the old animator, so a new turn starts where the
    // previous one currently is; d seeds the first call.
    float from = antiClockWiseAnimator != null ? (float) antiClockWiseAnimator.getAnimatedValue() : d;
    c(from, angle, 6);

    // Location-driven changes, or k false, jump at once; otherwise the turn takes 250 ms.
    long duration = isLocation || !k ? 0 : 250;
    h(duration, 6);

    d = angle;
  }

  public final void h(long duration, int... animatorType) {
    List<Animator> playList = new ArrayList<>();
    for (int animatorKey : animatorType) {
      Animator animator = a.get(animatorKey);
      if (animator != null) {
        playList.add(animator);
      }
    }

    LinearInterpolator linearInterpolator = new LinearInterpolator();
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(playList);
    animatorSet.setInterpolator(linearInterpolator);
    // One duration covers every animator in the set; keys with no animator are skipped, and 0
    // jumps each to its last value.
    animatorSet.setDuration(duration);
    animatorSet.start();
  }

  // Restarts the camera-driven animators from the new camera position towards their targets
  public final void i(CameraPosition position, boolean z) {
    // The casts require keys 4 and 5 to hold c0_2 or b0_2 animators and key 1 a d0_2.
    c0_2 bearingAnimator = (c0_2) a.get(5);
    if (bearingAnimator != null) {
      // b is the old animator's final target, so the new one runs from the camera's bearing toward
      // that target as adjusted by CursorUtil.shortestRotation; for key 4 a set z measures from 0
      // instead.
      float from = (Float) bearingAnimator.b;
      float to = (float) position.bearing;
      c(to, CursorUtil.shortestRotation(from, to), 5);
    }

    c0_2 compassAnimator = (c0_2) a.get(4);
    if (compassAnimator != null) {
      float target = (Float) compassAnimator.b;
      float from = z ? 0 : target;
      float to = (float) position.bearing;
      c(to, CursorUtil.shortestRotation(from, to), 4);
    }

    d0_2 latLngAnimator = (d0_2) a.get(1);
    boolean empty = false;
    if (latLngAnimator != null) {
      LatLng from = (LatLng) latLngAnimator.b;
      LatLng to = position.target;
      if (to != null) {
        e(1, new LatLng[] {to, from});
        // A null camera target leaves key 1 alone and keeps 750 ms; CursorUtil.immediateAnimation
        // returning true makes the whole set run with duration 0.
        empty = CursorUtil.immediateAnimation(this.b, to, from);
      }
    }

    long duration = empty ? 0 : 750;
    // Keys 1, 4 and 5 are started here.
    h(duration, 1, 4, 5);
  }
}
