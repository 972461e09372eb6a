package app.protocol;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Handles StatusUpdate as optional type (index 0), required metric (1) and required state (2).
 */
public final class StatusUpdateSerializer implements GeneratedSerializer {
    public static final StatusUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StatusUpdateSerializer statusUpdateSerializer = new StatusUpdateSerializer();
        INSTANCE = statusUpdateSerializer;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("org.mibevel.lib.externaldevices.technical.huaweiwear.StatusUpdate", statusUpdateSerializer, 3);
        classDescriptorBuilder.addElement("type", true);
        classDescriptorBuilder.addElement("metric", false);
        classDescriptorBuilder.addElement("state", false);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = StatusUpdate.childSerializers;
        // Index 1 is a plain boolean, so BooleanSerializer is used directly.
        // StatusUpdate.childSerializers holds null in that slot.
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), BooleanSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder fieldAccessor = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = StatusUpdate.childSerializers;
        RideState rideState = null;
        boolean z = false;
        int iDecodeElementIndex = 1;
        int i = 0;
        UpdateType updateType = null;
        // Bits 1, 2 and 4 track type, metric and state. StatusUpdate needs 6, so metric and state
        // must both appear. For example, metric and state alone give 6, and type becomes STATUS.
        while (iDecodeElementIndex != 0) {
            int iDecodeElementIndex2 = fieldAccessor.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex2 == -1) {
                iDecodeElementIndex = 0;
            } else if (iDecodeElementIndex2 == 0) {
                updateType = (UpdateType) fieldAccessor.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), updateType);
                i |= 1;
            } else if (iDecodeElementIndex2 == 1) {
                z = fieldAccessor.decodeBooleanElement(serialDescriptor, 1);
                i |= 2;
            } else {
                // Any index besides 0, 1 or 2 fails with UnknownFieldException.
                if (iDecodeElementIndex2 != 2) {
                    throw new UnknownFieldException(iDecodeElementIndex2);
                }
                rideState = (RideState) fieldAccessor.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), rideState);
                i |= 4;
            }
        }
        fieldAccessor.endStructure(serialDescriptor);
        return new StatusUpdate(i, updateType, z, rideState);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(CompositeEncoder encoder, Object obj) {
        StatusUpdate statusUpdate = (StatusUpdate) obj;
        // A null value fails here before the structure is opened.
        statusUpdate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.a(serialDescriptor);
        Lazy[] lazyArr = StatusUpdate.childSerializers;
        structureEncoder.q(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), statusUpdate.type);
        structureEncoder.c(serialDescriptor, 1, statusUpdate.metric);
        structureEncoder.q(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), statusUpdate.state);
        structureEncoder.u(serialDescriptor);
    }
}
