/*
 * Closed set of states for the heatmap widget: Available with image bytes, Empty or Error. The
 * companion builds a sealed-class serializer that chooses the subtype by its serial name, so one
 * JSON file can hold any of the three.
 */
package app.heatmap.widget;

@kotlinx.serialization.Serializable
public interface HeatmapState {
    HeatmapStateCompanion Companion = HeatmapStateCompanion.INSTANCE;

    final class HeatmapStateCompanion {
        static final HeatmapStateCompanion INSTANCE = new HeatmapStateCompanion();

        public kotlinx.serialization.KSerializer<HeatmapState> serializer() {
            // The KClass array and the serializer array pair up by position, so a new state needs
            // an entry in the same slot of both. Each call builds a new serializer object.
            return new kotlinx.serialization.SealedClassSerializer<>("org.mibevel.lib.widgets.heatmap.Heatmap",
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeatmapState.class),
                    new kotlin.reflect.KClass[] {kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeatmapAvailable.class),
                            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeatmapEmpty.class),
                            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HeatmapError.class)},
                    new kotlinx.serialization.KSerializer[] {HeatmapAvailableSerializer.INSTANCE,
                            HeatmapEmpty.INSTANCE.serializer(), HeatmapError.INSTANCE.serializer()},
                    new java.lang.annotation.Annotation[0]);
        }
    }
}
