/*
 * Converts PulseUpdate values to and from kotlinx.serialization with two elements: type at index 0
 * and pulse at index 1. serialize writes both. deserialize reads them in any order into a bit mask
 * and leaves the required-field check and the PULSE default to the PulseUpdate constructor it
 * calls with that mask.
 */
package app.protocol;

import kotlinx.serialization.UnknownFieldException;

import yc.t0_2;

public final class PulseUpdateSerializer implements yc.z_2 {
   /**
    * Shared instance, created in the static block before the descriptor that is given it.
    */
   public static final PulseUpdateSerializer instance;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;


   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
      PulseUpdate value = (PulseUpdate) obj;
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = PulseUpdateSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);


      // Type is written even when it is the default PULSE, so the output always has both elements.
      output.encodeSerializableElement(
              descriptor,
              0,
              (kotlinx.serialization.KSerializer) PulseUpdate.childSerializers[0].getValue(),
              value.type
      );
      output.encodeIntElement(descriptor, 1, value.pulse);
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = PulseUpdateSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decodeNext = true;
      int pulse = 0;
      UpdateType type = null;
      // Bit 1 marks type and bit 2 marks pulse. For example, input with only pulse gives 2, and
      // input with both gives 3.
      int seen = 0;

      // Decoding stops at -1, the DECODE_DONE marker. Any index other than 0 or 1 throws
      // UnknownFieldException, and a repeated element overwrites the earlier value.
      while (decodeNext) {
         int index = composite.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               decodeNext = false;
               break;
            case 0:
               type = (UpdateType) composite.decodeSerializableElement(
                       descriptor,
                       0,
                       (kotlinx.serialization.KSerializer) PulseUpdate.childSerializers[0].getValue(),
                       type
               );
               seen |= 1;
               break;
            case 1:
               pulse = composite.decodeIntElement(descriptor, 1);
               seen |= 2;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(descriptor);
      // No mask check is made here; a mask without bit 2 is rejected inside the PulseUpdate
      // constructor.
      return new PulseUpdate(seen, type, pulse);
   }

   @Override
   public final kotlinx.serialization.KSerializer[] childSerializers() {
      // Same order and serializers as serialize and deserialize use for indices 0 and 1.
      return new kotlinx.serialization.KSerializer[]{
              (kotlinx.serialization.KSerializer) PulseUpdate.childSerializers[0].getValue(),
              kotlinx.serialization.internal.IntSerializer.INSTANCE
      };
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The count 2 matches the two element indices. true is passed only for type, the element the
      // constructor lets be absent.
      instance = new PulseUpdateSerializer();
      t0_2 pluginDescriptor = new t0_2(
              "org.mibevel.lib.externaldevices.technical.huaweiwear.PulseUpdate",
              instance,
              2
      );
      pluginDescriptor.j("type", true);
      pluginDescriptor.j("pulse", false);
      descriptor = pluginDescriptor;
   }
}
