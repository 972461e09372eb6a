package app.heatmap.widget;

/**
 * Stored widget state: empty, error, or an available image.
 */
@uc.g_2
public interface HeatmapState {
    HeatmapStateCompanion Companion = HeatmapStateCompanion.INSTANCE;
}
