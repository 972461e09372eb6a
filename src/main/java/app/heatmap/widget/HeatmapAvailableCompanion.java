package app.heatmap.widget;

public final class HeatmapAvailableCompanion {
    /**
     * Returns the single shared serializer for HeatmapAvailable.
     */
    public final uc.a_2 serializer() {
                return HeatmapAvailableSerializer.INSTANCE;
    }
}
