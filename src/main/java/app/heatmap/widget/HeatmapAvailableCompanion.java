/*
 * Hands out the one shared HeatmapAvailableSerializer instance for HeatmapAvailable.
 */
package app.heatmap.widget;

public final class HeatmapAvailableCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
                return HeatmapAvailableSerializer.INSTANCE;
    }
}
