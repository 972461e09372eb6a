package app.heatmap.widget;

/**
 * Stored widget state: empty, error, or an available image.
 */
@kotlinx.serialization.Serializable
public interface HeatmapState {
    HeatmapStateCompanion Companion = HeatmapStateCompanion.INSTANCE;
}
