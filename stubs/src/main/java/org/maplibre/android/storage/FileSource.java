// Stand-in: MapLibre Android FileSource (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.storage;

public class FileSource {
}
