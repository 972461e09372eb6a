/*
 * Singleton HeatmapState for a failed load: stored data that fails to decode reads back as this,
 * and the widget then offers a login action. Its ObjectSerializer is built lazily on the first
 * serializer() call.
 */
package app.heatmap.widget;

import api.u_2;

@kotlinx.serialization.Serializable
public final class HeatmapError implements HeatmapState {
    public static final HeatmapError INSTANCE = new HeatmapError();

    public static final Object serializerLazy = u_2.J(kotlin.LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0<Object>) () -> new kotlinx.serialization.internal.ObjectSerializer<>("org.mibevel.lib.widgets.heatmap.Heatmap.Error", INSTANCE, new java.lang.annotation.Annotation[0]));

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) serializerLazy).getValue();
    }
}
