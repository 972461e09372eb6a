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
 * Handles InstructionDistanceUpdate as optional type at index 0 and required int distance at index
 * 1.
 */
public final class InstructionDistanceUpdateSerializer implements GeneratedSerializer {
    public static final InstructionDistanceUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        InstructionDistanceUpdateSerializer instructionDistanceUpdateSerializer = new InstructionDistanceUpdateSerializer();
        INSTANCE = instructionDistanceUpdateSerializer;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("org.mibevel.lib.externaldevices.technical.huaweiwear.InstructionDistanceUpdate", instructionDistanceUpdateSerializer, 2);
        classDescriptorBuilder.addElement("type", true);
        classDescriptorBuilder.addElement("distance", false);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) InstructionDistanceUpdate.childSerializers[0].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder fieldAccessor = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = InstructionDistanceUpdate.childSerializers;
        UpdateType updateType = null;
        // 0 is only a placeholder. The constructor rejects input lacking bit 2, so an absent
        // distance never reads as 0.
        int iDecodeIntElement = 0;
        int i = 0;
        boolean z = true;
        // Bit 1 is type and bit 2 is distance. Distance alone gives 2, and type defaults to
        // INSTRUCTION_DISTANCE.
        while (z) {
            int iDecodeElementIndex = fieldAccessor.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex != 0) {
                // Any index other than 0 or 1 fails with UnknownFieldException.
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
        // A repeated element overwrites the earlier value, and its bit stays set.
        fieldAccessor.endStructure(serialDescriptor);
        return new InstructionDistanceUpdate(i, updateType, iDecodeIntElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(CompositeEncoder encoder, Object obj) {
        InstructionDistanceUpdate instructionDistanceUpdate = (InstructionDistanceUpdate) obj;
        // A null value fails here with NullPointerException.
        instructionDistanceUpdate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.a(serialDescriptor);
        structureEncoder.q(serialDescriptor, 0, (KSerializer) InstructionDistanceUpdate.childSerializers[0].getValue(), instructionDistanceUpdate.type);
        structureEncoder.m(1, instructionDistanceUpdate.distance, serialDescriptor);
        structureEncoder.u(serialDescriptor);
    }
}
