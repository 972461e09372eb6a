// Stand-in: MapLibre Android Logger (native renderer does not load here); keeps map state in memory.
package org.maplibre.android.log;

public class Logger {
}
