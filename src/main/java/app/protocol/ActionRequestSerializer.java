package app.protocol;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Handles ActionRequest as two elements: optional type at index 0 and required action at index 1.
 */
public final class ActionRequestSerializer implements GeneratedSerializer {
    public static final ActionRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ActionRequestSerializer actionRequestSerializer = new ActionRequestSerializer();
        INSTANCE = actionRequestSerializer;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("org.mibevel.lib.externaldevices.technical.huaweiwear.ActionRequest", actionRequestSerializer, 2);
        classDescriptorBuilder.addElement("type", true);
        classDescriptorBuilder.addElement("action", false);
        descriptor = classDescriptorBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ActionRequest.childSerializers;
        return new KSerializer[]{(KSerializer) lazyArr[0].getValue(), (KSerializer) lazyArr[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder fieldAccessor = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ActionRequest.childSerializers;
        int i = 1;
        ControlAction controlAction = null;
        int i2 = 0;
        UpdateType updateType = null;
        // Bit 1 records type and bit 2 records action. A message with only action yields 2, which
        // ActionRequest accepts, filling type with REQUEST.
        while (i != 0) {
            int iDecodeElementIndex = fieldAccessor.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                i = 0;
            } else if (iDecodeElementIndex == 0) {
                updateType = (UpdateType) fieldAccessor.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), updateType);
                i2 |= 1;
            } else {
                // Any index other than 0 or 1 that reaches here fails with UnknownFieldException.
                if (iDecodeElementIndex != 1) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                controlAction = (ControlAction) fieldAccessor.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), controlAction);
                i2 |= 2;
            }
        }
        fieldAccessor.endStructure(serialDescriptor);
        // A repeated element overwrites the earlier value, and its bit stays set.
        return new ActionRequest(i2, updateType, controlAction);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void a(CompositeEncoder encoder, Object obj) {
        ActionRequest actionRequest = (ActionRequest) obj;
        // A null value fails with NullPointerException before the structure is opened.
        actionRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.a(serialDescriptor);
        Lazy[] lazyArr = ActionRequest.childSerializers;
        structureEncoder.q(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), actionRequest.type);
        structureEncoder.q(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), actionRequest.action);
        structureEncoder.u(serialDescriptor);
    }
}
