// Stand-in: MapLibre Android FileSource: the resources cache path, kept in memory (a = lock, c = path; d/e/f are R8 names).
package org.maplibre.android.storage;

import android.content.Context;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The cache path lives only in a static field: setting it never checks or moves the cache and
 * reports success at once, where MapLibre first checks the path is writable.
 */
public class FileSource {
    public static final ReentrantLock a = new ReentrantLock();
    public static String c;
    private static FileSource instance;
    public boolean active = true;

    public interface ResourcesCachePathChangeCallback {
        void onSuccess(String path);

        void onError(String message);
    }

    /** getInstance */
    public static synchronized FileSource d(Context context) {
        if (instance == null) instance = new FileSource();
        return instance;
    }

    /** getResourcesCachePath */
    public static String e(Context context) {
        a.lock();
        try {
            if (c == null) c = context.getFilesDir().getAbsolutePath();
            return c;
        } finally {
            a.unlock();
        }
    }

    /** setResourcesCachePath */
    public static void f(String path, ResourcesCachePathChangeCallback callback) {
        a.lock();
        try {
            c = path;
        } finally {
            a.unlock();
        }
        callback.onSuccess(path);
    }

    public static String getResourcesCachePath(Context context) { return e(context); }

    public static void setResourcesCachePath(String path, ResourcesCachePathChangeCallback callback) { f(path, callback); }

    public void activate() { active = true; }

    public void deactivate() { active = false; }
}
