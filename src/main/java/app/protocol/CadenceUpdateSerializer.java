package app.protocol;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Handles CadenceUpdate as optional type at index 0 and required int cadence at index 1.
 */
public final class CadenceUpdateSerializer implements GeneratedSerializer {
    public static final CadenceUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CadenceUpdateSerializer cadenceUpdateSerializer = new CadenceUpdateSerializer();
        INSTANCE = cadenceUpdateSerializer;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("org.mibevel.lib.externaldevices.technical.huaweiwear.CadenceUpdate", cadenceUpdateSerializer, 2);
        classDescriptorBuilder.addElement("type", true);
        classDescriptorBuilder.addElement("cadence", false);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) CadenceUpdate.childSerializers[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder fieldAccessor = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = CadenceUpdate.childSerializers;
        UpdateType updateType = null;
        // cadence starts at 0, but it only reaches an object when bit 2 is set. A missing cadence
        // is therefore rejected, not read as zero.
        int iDecodeIntElement = 0;
        int i = 0;
        boolean z = true;
        // Bit 1 is type and bit 2 is cadence. Cadence alone yields 2, which the constructor
        // accepts, defaulting type to CADENCE.
        while (z) {
            int iDecodeElementIndex = fieldAccessor.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex != 0) {
                if (iDecodeElementIndex != 1) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                iDecodeIntElement = fieldAccessor.decodeIntElement(serialDescriptor, 1);
                i |= 2;
            } else {
                updateType = (UpdateType) fieldAccessor.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), updateType);
                i |= 1;
            }
        }
        // A repeated element overwrites the earlier value and leaves its bit set.
        fieldAccessor.endStructure(serialDescriptor);
        return new CadenceUpdate(i, updateType, iDecodeIntElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(CompositeEncoder encoder, Object obj) {
        CadenceUpdate cadenceUpdate = (CadenceUpdate) obj;
        // A null value fails here with NullPointerException.
        cadenceUpdate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.a(serialDescriptor);
        structureEncoder.q(serialDescriptor, 0, (KSerializer) CadenceUpdate.childSerializers[0].getValue(), cadenceUpdate.type);
        structureEncoder.m(1, cadenceUpdate.cadence, serialDescriptor);
        structureEncoder.u(serialDescriptor);
    }
}
