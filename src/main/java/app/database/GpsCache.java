package app.database;

public final class GpsCache {
    public final int kind;

    public GpsCache(int kind) {
        this.kind = kind;
    }
}
