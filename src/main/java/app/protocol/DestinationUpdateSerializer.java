/*
 * Converts DestinationUpdate to and from kotlinx.serialization formats using four elements: an
 * optional type, required int distance and time, and a required but nullable eta. This serializer
 * checks the required fields itself after decoding. It then calls DestinationUpdate's plain
 * constructor, applying the DESTINATION default for a missing type inline. The type's serializer
 * comes from DestinationUpdate.serializers, and the other elements use IntSerializer.
 */
package app.protocol;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import yc.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DestinationUpdateSerializer implements GeneratedSerializer {
    public static final DestinationUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DestinationUpdateSerializer destinationUpdateSerializer = new DestinationUpdateSerializer();
        INSTANCE = destinationUpdateSerializer;
        // Element order sets indices 0 to 3. eta is marked not optional, so a missing eta key
        // fails decoding even though its value may be null.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("org.mibevel.lib.externaldevices.technical.huaweiwear.DestinationUpdate", destinationUpdateSerializer, 4);
        classDescriptorBuilder.addElement("type", true);
        classDescriptorBuilder.addElement("distance", false);
        classDescriptorBuilder.addElement("time", false);
        classDescriptorBuilder.addElement("eta", false);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable wraps IntSerializer so that eta can be encoded and decoded as null.
        return new KSerializer[]{(KSerializer) DestinationUpdate.serializers[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder fieldAccessor = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = DestinationUpdate.serializers;
        // iDecodeElementIndex serves only as the loop flag. i is the presence mask, with bits 1,
        // 2, 4 and 8 for type, distance, time and eta.
        int iDecodeElementIndex = 1;
        int iDecodeIntElement = 0;
        int iDecodeIntElement2 = 0;
        UpdateType updateType = null;
        Integer num = null;
        int i = 0;
        while (iDecodeElementIndex != 0) {
            int iDecodeElementIndex2 = fieldAccessor.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex2 == -1) {
                iDecodeElementIndex = 0;
            } else if (iDecodeElementIndex2 == 0) {
                updateType = (UpdateType) fieldAccessor.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), updateType);
                i |= 1;
            } else if (iDecodeElementIndex2 == 1) {
                // Index 1 is distance and is stored in iDecodeIntElement2; index 2 is time and is
                // stored in iDecodeIntElement. The constructor call below depends on this pairing.
                iDecodeIntElement2 = fieldAccessor.decodeIntElement(serialDescriptor, 1);
                i |= 2;
            } else if (iDecodeElementIndex2 == 2) {
                iDecodeIntElement = fieldAccessor.decodeIntElement(serialDescriptor, 2);
                i |= 4;
            } else {
                if (iDecodeElementIndex2 != 3) {
                    throw new UnknownFieldException(iDecodeElementIndex2);
                }
                // A null eta still sets bit 8, so an explicit null counts as present.
                num = (Integer) fieldAccessor.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, num);
                i |= 8;
            }
        }
        fieldAccessor.endStructure(serialDescriptor);
        // 14 is 2 + 4 + 8, the bits of the three required fields; type's bit 1 is left out.
        // Example: mask 7 lacks eta, 7 & 14 = 6, and a missing-field exception naming the absent
        // element is thrown.
        if ((i & 14) != 14) {
            PluginExceptionsKt.throwMissingFieldException(i, 14, serialDescriptor);
        }
        // Arguments go in the order type, distance, time, eta.
        return new DestinationUpdate((i & 1) == 0 ? UpdateType.DESTINATION : updateType, iDecodeIntElement2, iDecodeIntElement, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        DestinationUpdate destinationUpdate = (DestinationUpdate) obj;
        destinationUpdate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // All four elements are written, including a null eta and a type equal to its default.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) DestinationUpdate.serializers[0].getValue(), destinationUpdate.getType());
        structureEncoder.encodeIntElement(serialDescriptor, 1, destinationUpdate.getDistance());
        structureEncoder.encodeIntElement(serialDescriptor, 2, destinationUpdate.getTime());
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, destinationUpdate.getEta());
        structureEncoder.endStructure(serialDescriptor);
    }
}
