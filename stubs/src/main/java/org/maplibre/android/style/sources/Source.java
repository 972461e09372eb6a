// Stand-in: MapLibre Android Source (id kept in memory).
package org.maplibre.android.style.sources;

public abstract class Source {
    public String id;

    protected Source() {}

    protected Source(String id) { this.id = id; }

    public String getId() { return id; }
}
