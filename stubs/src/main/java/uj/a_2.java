// Stand-in: Timber's Timber.Forest under its R8 name a_2 (a = the forest); hands on to the real timber.log.Timber.
package uj;

import timber.log.Timber;

public final class a_2 {
    public static final a_2 a = new a_2();

    /** d */
    public void b(String message, Object... args) { Timber.d(message, args); }

    /** e */
    public void c(String message, Object... args) { Timber.e(message, args); }

    /** e(t) */
    public void d(Throwable t) { Timber.e(t); }

    /** e(t, message) */
    public void e(Throwable t, String message, Object... args) { Timber.e(t, message, args); }

    /** i */
    public void h(String message, Object... args) { Timber.i(message, args); }

    /** w(t) */
    public void k(Throwable t) { Timber.w(t); }

    /** w */
    public void l(String message, Object... args) { Timber.w(message, args); }

    /** w(t, message) */
    public void m(Throwable t, String message, Object... args) { Timber.w(t, message, args); }
}
