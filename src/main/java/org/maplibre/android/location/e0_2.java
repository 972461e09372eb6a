/*
 * Tracks an enabled flag, passing each real change to b.a only when option i0 was set; d starts
 * true, so a first a(true) does nothing.
 */
package org.maplibre.android.location;

import timeouts.TimeoutHandler;

public final class e0_2 {

  public final o_2 b;

  public final TimeoutHandler c;

  public boolean a;

  public long e;

  public boolean d = true;

  public e0_2(o_2 engine, w_2 options) {
    this.b = engine;

    c = new TimeoutHandler(this);

    a = options.i0;
    e = options.j0;
  }

  public final void a(boolean enabled) {
    if (enabled != this.d) {
      this.d = enabled;

      if (a) {
        b.a(enabled);
      }
    }
  }
}
