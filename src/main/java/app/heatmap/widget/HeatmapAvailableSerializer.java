package app.heatmap.widget;

import kotlinx.serialization.encoding.CompositeEncoder;

import yc.t0_2;
import yc.z_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Handles the single required field "image" at index 0.
 */
public final class HeatmapAvailableSerializer implements z_2 {
    public static final HeatmapAvailableSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    @Override
    public void a(CompositeEncoder encoder, Object obj) {
        HeatmapAvailable value = (HeatmapAvailable) obj;
        value.getClass();
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        CompositeEncoder encoder2 = encoder.a(serialDesc);
        // Writes the image bytes as element 0; null values are rejected by value.getClass().
        encoder2.q(serialDesc, 0, yc.i.c, value.image);
        encoder2.u(serialDesc);
    }

    @Override
    public Object b(xc.b_2 decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDesc = descriptor;
        xc.a_2 accessor = decoder.A(serialDesc);
        // Bit 0 records that image was read; for example 1 when present, 0 when absent.
        int count = 0;
        byte[] image = null;
        boolean hasNext = true;
        while (hasNext) {
            // -1 ends the object, 0 is image, and any other index fails instead of being skipped.
            int index = accessor.B(serialDesc);
            if (index == -1) {
                hasNext = false;
            } else if (index == 0) {
                image = (byte[]) accessor.n(serialDesc, 0, yc.i.c, image);
                count |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        accessor.i(serialDesc);
        // The constructor rejects a mask without bit 0, so a missing image fails decoding.
        return new HeatmapAvailable(count, image);
    }

    @Override
    public kotlinx.serialization.KSerializer[] c() {
        return new kotlinx.serialization.KSerializer[]{yc.i.c};
    }

    @Override
    public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        HeatmapAvailableSerializer serializer = new HeatmapAvailableSerializer();
        INSTANCE = serializer;
        // This serial name is stored with the data; renaming it stops previously written state
        // from decoding.
        t0_2 plugin = new t0_2("org.mibevel.lib.widgets.heatmap.Heatmap.Available", serializer, 1);
        // Marked not optional, so decoding requires the field.
        plugin.j("image", false);
        descriptor = plugin;
    }
}
