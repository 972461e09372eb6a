package app.heatmap.widget;

import api.u_2;

/**
 * Singleton; callers compare against INSTANCE with equals.
 */
@kotlinx.serialization.Serializable
public final class HeatmapError implements HeatmapState {
    public static final HeatmapError INSTANCE = new HeatmapError();

    /**
     * Built on first use; concurrent first calls may each build it, one value wins.
     */
    public static final Object serializerLazy = u_2.J(kotlin.LazyThreadSafetyMode.PUBLICATION, new com.skydoves.balloon.e_2(11));

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }
}
