package app.heatmap.widget;

import api.u_2;

/**
 * Singleton; callers compare against INSTANCE with equals.
 */
@uc.g_2
public final class HeatmapEmpty implements HeatmapState {
    public static final HeatmapEmpty INSTANCE = new HeatmapEmpty();

    /**
     * Built on first use; concurrent first calls may each build it, one value wins.
     */
    public static final Object serializerLazy = u_2.J(hb.i.PUBLICATION, new com.skydoves.balloon.e_2(10));

    public final uc.a_2 serializer() {
        return (uc.a_2) ((hb.g_2) serializerLazy).getValue();
    }
}
