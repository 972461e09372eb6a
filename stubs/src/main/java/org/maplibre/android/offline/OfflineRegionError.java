// Stand-in: MapLibre Android OfflineRegionError.
package org.maplibre.android.offline;

public class OfflineRegionError {
    public final String reason;
    public final String message;

    public OfflineRegionError(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    public String getReason() { return reason; }

    public String getMessage() { return message; }
}
