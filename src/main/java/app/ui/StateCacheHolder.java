package app.ui;

public abstract class StateCacheHolder {

    /**
     * Ambient color local, read as the last fallback when both the argument and the style color
     * are unspecified.
     */
    public static final runtime.LocalKey defaultCache;

    static {
        DefaultFactory defaultFactory = DefaultFactory.INSTANCE;
        defaultCache = new runtime.LocalKey(defaultFactory);
    }
}
