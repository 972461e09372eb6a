/*
 * Converts SpeedometerUpdate to and from kotlinx.serialization formats as seven elements: an
 * optional type; three required doubles for speed, distance and avgSpeed; a required long
 * duration; and required but nullable int altitude and uphill. deserialize accepts elements in any
 * order and tracks them in a seven-bit mask. It checks the six required bits itself, then calls
 * SpeedometerUpdate's plain constructor. serialize writes every element in index order through the
 * getters.
 */
package app.protocol;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import yc.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SpeedometerUpdateSerializer implements GeneratedSerializer {
    public static final SpeedometerUpdateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SpeedometerUpdateSerializer speedometerUpdateSerializer = new SpeedometerUpdateSerializer();
        INSTANCE = speedometerUpdateSerializer;
        // The count 7 must match the addElement calls below; their order fixes indices 0 to 6 used
        // in both directions.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("org.mibevel.lib.externaldevices.technical.huaweiwear.SpeedometerUpdate", speedometerUpdateSerializer, 7);
        classDescriptorBuilder.addElement("type", true);
        classDescriptorBuilder.addElement("speed", false);
        classDescriptorBuilder.addElement("distance", false);
        classDescriptorBuilder.addElement("avgSpeed", false);
        classDescriptorBuilder.addElement("duration", false);
        classDescriptorBuilder.addElement("altitude", false);
        classDescriptorBuilder.addElement("uphill", false);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order is type, speed, distance, avgSpeed, duration, altitude, uphill; the last two
        // are wrapped by getNullable so they accept null.
        return new KSerializer[]{(KSerializer) SpeedometerUpdate.serializers[0].getValue(), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, LongSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder fieldAccessor = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = SpeedometerUpdate.serializers;
        // i2 is the presence mask, with bits 1, 2, 4, 8, 16, 32 and 64 for indices 0 to 6.
        // iDecodeElementIndex is only the loop flag.
        int i2 = 0;
        int iDecodeElementIndex = 1;
        UpdateType updateType = null;
        Integer num = null;
        Integer num2 = null;
        long j = 0;
        // dDecodeDoubleElement, dDecodeDoubleElement2 and d hold speed, distance and avgSpeed, in
        // that order.
        double dDecodeDoubleElement = 0.0d;
        double dDecodeDoubleElement2 = 0.0d;
        double d = 0.0d;
        while (iDecodeElementIndex != 0) {
            int iDecodeElementIndex2 = fieldAccessor.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex2 == -1) {
                iDecodeElementIndex = 0;
            } else switch (iDecodeElementIndex2) {
                case 0:
                    updateType = (UpdateType) fieldAccessor.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), updateType);
                    i2 |= 1;
                    break;
                case 1:
                    dDecodeDoubleElement = fieldAccessor.decodeDoubleElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    dDecodeDoubleElement2 = fieldAccessor.decodeDoubleElement(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    d = fieldAccessor.decodeDoubleElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    j = fieldAccessor.decodeLongElement(serialDescriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    // Index 5 is altitude but is stored in num2, and index 6 is uphill, stored in
                    // num. The constructor call below relies on this pairing.
                    num2 = (Integer) fieldAccessor.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, num2);
                    i2 |= 32;
                    break;
                case 6:
                    num = (Integer) fieldAccessor.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, num);
                    i2 |= 64;
                    break;
                default:
                    // An index outside 0 to 6 is not in the descriptor and stops decoding.
                    throw new UnknownFieldException(iDecodeElementIndex2);
            }
        }
        fieldAccessor.endStructure(serialDescriptor);
        // 126 is 2 + 4 + 8 + 16 + 32 + 64, every bit except type's. Example: input lacking uphill
        // gives mask 63, and 63 & 126 = 62, so a missing-field exception is thrown. An explicit
        // null uphill still sets bit 64 and passes.
        if ((i2 & 126) != 126) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i2, 126, serialDescriptor);
        }
        // Only the optional type may be missing, and it then defaults to SPEEDOMETER.
        return new SpeedometerUpdate((i2 & 1) == 0 ? UpdateType.SPEEDOMETER : updateType, dDecodeDoubleElement, dDecodeDoubleElement2, d, j, num2, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        SpeedometerUpdate speedometerUpdate = (SpeedometerUpdate) obj;
        speedometerUpdate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // The type is written every time, even when it holds the SPEEDOMETER default.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) SpeedometerUpdate.serializers[0].getValue(), speedometerUpdate.getType());
        structureEncoder.encodeDoubleElement(serialDescriptor, 1, speedometerUpdate.getSpeed());
        structureEncoder.encodeDoubleElement(serialDescriptor, 2, speedometerUpdate.getDistance());
        structureEncoder.encodeDoubleElement(serialDescriptor, 3, speedometerUpdate.getAvgSpeed());
        // duration is a long, so it uses encodeLongElement, matching decodeLongElement at index 4.
        long j = speedometerUpdate.getDuration();
        structureEncoder.encodeLongElement(serialDescriptor, 4, j);
        // One IntSerializer reference serves both nullable int elements;
        // encodeNullableSerializableElement handles the null case itself.
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, intSerializer, speedometerUpdate.getAltitude());
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, intSerializer, speedometerUpdate.getUphill());
        structureEncoder.endStructure(serialDescriptor);
    }
}
