/*
 * Singleton HeatmapState meaning no heatmap yet; it is the store's default and is drawn as a
 * progress view. Its ObjectSerializer is built lazily in PUBLICATION mode, so racing first calls
 * may build extra copies, but only one value is published.
 */
package app.heatmap.widget;

import api.u_2;

@kotlinx.serialization.Serializable
public final class HeatmapEmpty implements HeatmapState {
    public static final HeatmapEmpty INSTANCE = new HeatmapEmpty();

    public static final Object serializerLazy = u_2.J(kotlin.LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0<Object>) () -> new kotlinx.serialization.internal.ObjectSerializer<>("org.mibevel.lib.widgets.heatmap.Heatmap.Empty", INSTANCE, new java.lang.annotation.Annotation[0]));

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }
}
