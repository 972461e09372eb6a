/*
 * Holds Material's content color composition local, read once at class initialization.
 */
package app.ui;

public abstract class StateCacheHolder {

    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultCache;

    static {
        defaultCache = androidx.compose.material3.ContentColorKt.getLocalContentColor();
    }
}
