// Stand-in: a Compose runtime holder of a pending-work counter (minified a4.f_2); the counter is a plain AtomicInteger.
package a4;

import java.util.concurrent.atomic.AtomicInteger;

public final class f_2 {
    public final AtomicInteger a = new AtomicInteger();
}
