// Stand-in: WorkManager's Logger under its minified name (e() = Logger.get(); g = tagWithPrefix; a/b debug, d error, f info, h warning); hands on to androidx.work.Logger.
package d8;

import androidx.work.Logger;

public final class w_2 {
    private static final w_2 INSTANCE = new w_2();

    public static w_2 e() { return INSTANCE; }

    public static String g(String name) { return Logger.tagWithPrefix(name); }

    public void a(String tag, String msg) { Logger.get().debug(tag, msg); }

    public void b(String tag, String msg, Throwable t) { Logger.get().debug(tag, msg, t); }

    public void d(String tag, String msg, Throwable t) { Logger.get().error(tag, msg, t); }

    public void f(String tag, String msg) { Logger.get().info(tag, msg); }

    public void h(String tag, String msg) { Logger.get().warning(tag, msg); }
}
