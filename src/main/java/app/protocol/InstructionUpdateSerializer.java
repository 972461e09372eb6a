/*
 * Converts InstructionUpdate values to and from kotlinx.serialization through a fixed descriptor
 * with seven elements, indexed 0 to 6: type, primary, visible, action, roundaboutAction, distance
 * and wayname. serialize writes all seven in index order. deserialize accepts them in any order,
 * records which ones arrived in a bit mask, and rejects input missing any element other than type.
 * The type serializer comes from InstructionUpdate.serializers, wayname uses d1_2.a, the others
 * use built-in int and boolean serializers, and childSerializers lists the same ones.
 */
package app.protocol;

import kotlinx.serialization.UnknownFieldException;

import yc.d1_2;
import yc.t0_2;

public final class InstructionUpdateSerializer implements yc.z_2 {
   /**
    * Single shared instance, created in the static block before the descriptor because the
    * descriptor constructor receives it.
    */
   public static final InstructionUpdateSerializer instance;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;


   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
      InstructionUpdate value = (InstructionUpdate) obj;
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = InstructionUpdateSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);


      // Type is written even when it equals the default INSTRUCTION, so the output always carries
      // all seven elements.
      output.encodeSerializableElement(
              descriptor,
              0,
              (kotlinx.serialization.KSerializer) InstructionUpdate.serializers[0].getValue(),
              value.getType()
      );
      output.encodeBooleanElement(descriptor, 1, value.getPrimary());
      output.encodeBooleanElement(descriptor, 2, value.getVisible());
      output.encodeIntElement(descriptor, 3, value.getAction());
      // roundaboutAction and wayname may be null and go through the nullable element calls; the
      // other elements are primitives and are never null.
      output.encodeNullableSerializableElement(
              descriptor,
              4,
              kotlinx.serialization.internal.IntSerializer.INSTANCE,
              value.getRoundaboutAction()
      );
      output.encodeIntElement(descriptor, 5, value.getDistance());
      output.encodeNullableSerializableElement(
              descriptor,
              6,
              d1_2.a,
              value.getWayname()
      );
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = InstructionUpdateSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
      // Locals start at false, 0 or null and change only for elements that appear. The previous
      // value of type, roundaboutAction and wayname is passed back into each decode call.
      boolean decodeNext = true;
      boolean primary = false;
      boolean visible = false;
      int action = 0;
      UpdateType type = null;
      Integer roundaboutAction = null;
      int distance = 0;
      String wayname = null;
      // Bit n is set once element n is read. For example, reading only type and distance gives 1 |
      // 32 = 33, which is checked against the required elements before the constructor is called.
      int seen = 0;

      // Loops until decodeElementIndex returns -1, the kotlinx.serialization DECODE_DONE marker. A
      // repeated element is decoded again, overwriting the earlier value and setting its bit
      // again.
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
                       (kotlinx.serialization.KSerializer) InstructionUpdate.serializers[0].getValue(),
                       type
               );
               seen |= 1;
               break;
            case 1:
               primary = composite.decodeBooleanElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               visible = composite.decodeBooleanElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               action = composite.decodeIntElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               roundaboutAction = (Integer) composite.decodeNullableSerializableElement(
                       descriptor,
                       4,
                       kotlinx.serialization.internal.IntSerializer.INSTANCE,
                       roundaboutAction
               );
               seen |= 16;
               break;
            case 5:
               distance = composite.decodeIntElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               wayname = (String) composite.decodeNullableSerializableElement(
                       descriptor,
                       6,
                       d1_2.a,
                       wayname
               );
               seen |= 64;
               break;
            // An index outside 0 to 6 is an element this descriptor lacks, and
            // UnknownFieldException stops decoding with that index.
            default:
               throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(descriptor);
      // 126 is 2 + 4 + 8 + 16 + 32 + 64, the bits for elements 1 to 6, so type is optional.
      // Example: a seen value of 127 or 126 passes, while 62 (no wayname) fails. Even though
      // wayname is nullable, a null still has to arrive as an element. throwMissingFieldException
      // reports which required bits are absent.
      if ((seen & 126) != 126) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 126, descriptor);
      }
      // When bit 1 is clear, type defaults to INSTRUCTION; otherwise the decoded value is used.
      return new InstructionUpdate((seen & 1) == 0 ? UpdateType.INSTRUCTION : type, primary, visible, action, roundaboutAction, distance, wayname);
   }

   @Override
   public final kotlinx.serialization.KSerializer[] childSerializers() {
      // Entries follow element index order 0 to 6 and must stay aligned with serialize and
      // deserialize. Entries 4 and 6 are the nullable forms that match the nullable element calls.
      return new kotlinx.serialization.KSerializer[]{
              (kotlinx.serialization.KSerializer) InstructionUpdate.serializers[0].getValue(),
              kotlinx.serialization.internal.BooleanSerializer.INSTANCE,
              kotlinx.serialization.internal.BooleanSerializer.INSTANCE,
              kotlinx.serialization.internal.IntSerializer.INSTANCE,
              (kotlinx.serialization.KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE),
              kotlinx.serialization.internal.IntSerializer.INSTANCE,
              (kotlinx.serialization.KSerializer) kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(d1_2.a)
      };
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // The count 7 equals the number of element indices handled above. true is given only for
      // type, the one element deserialize lets be absent.
      instance = new InstructionUpdateSerializer();
      t0_2 pluginDescriptor = new t0_2(
              "org.mibevel.lib.externaldevices.technical.huaweiwear.InstructionUpdate",
              instance,
              7
      );
      pluginDescriptor.j("type", true);
      pluginDescriptor.j("primary", false);
      pluginDescriptor.j("visible", false);
      pluginDescriptor.j("action", false);
      pluginDescriptor.j("roundaboutAction", false);
      pluginDescriptor.j("distance", false);
      pluginDescriptor.j("wayname", false);
      descriptor = pluginDescriptor;
   }
}
