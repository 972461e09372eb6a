package app.cyvonex;

/**
 * Declaration order fixes the ordinals: GOALS 0, HEATMAP 1, STATISTICS 2, WAYS 3.
 */
public enum CyvoNexTab {
    GOALS,
    HEATMAP,
    STATISTICS,
    WAYS;

    private static final kotlin.enums.EnumEntries $ENTRIES = new ob.b_2(values());
}
