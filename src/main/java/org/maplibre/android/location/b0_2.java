package org.maplibre.android.location;

/**
 * Adds nothing to c0_2. d_2 builds this type only when it attaches an end listener.
 */
public final class b0_2 extends c0_2 {

  /**
     * Create a new instance of the float animator.
     */
  public b0_2(Object[] values, z_2 callback, int frameRate) {
    super(values, callback, frameRate);
  }
}
