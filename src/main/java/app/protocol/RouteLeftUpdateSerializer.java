/*
 * Converts RouteLeftUpdate values to and from kotlinx.serialization with three elements: type at
 * index 0, distance at 1 and direction at 2. serialize writes all three in that order. deserialize
 * reads them in any order and records each in a bit mask. It then passes the mask to the
 * RouteLeftUpdate constructor, which demands distance and direction and supplies ROUTE_LEFT when
 * type is absent.
 */
package app.protocol;

import kotlinx.serialization.UnknownFieldException;

import yc.t0_2;

public final class RouteLeftUpdateSerializer implements yc.z_2 {
   /**
    * Shared instance, created in the static block before the descriptor that receives it.
    */
   public static final RouteLeftUpdateSerializer instance;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;


   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
      RouteLeftUpdate value = (RouteLeftUpdate) obj;
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = RouteLeftUpdateSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);


      // Type is written even when it is the default, so the output always has all three elements.
      output.encodeSerializableElement(
              descriptor,
              0,
              (kotlinx.serialization.KSerializer) RouteLeftUpdate.childSerializers[0].getValue(),
              value.type
      );
      output.encodeIntElement(descriptor, 1, value.distance);
      output.encodeIntElement(descriptor, 2, value.direction);
      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = RouteLeftUpdateSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean decodeNext = true;
      UpdateType type = null;
      int distance = 0;
      int direction = 0;
      // Bit 1 marks type, bit 2 distance and bit 4 direction. For example, distance and direction
      // without type give 6, which the constructor accepts.
      int seen = 0;

      // Stops at -1, the DECODE_DONE marker; a repeated index is decoded again and overwrites the
      // earlier value.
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
                       (kotlinx.serialization.KSerializer) RouteLeftUpdate.childSerializers[0].getValue(),
                       type
               );
               seen |= 1;
               break;
            case 1:
               distance = composite.decodeIntElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               direction = composite.decodeIntElement(descriptor, 2);
               seen |= 4;
               break;
            // Any index other than 0, 1 or 2 throws UnknownFieldException carrying that index.
            default:
               throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(descriptor);
      // Missing required elements are detected by the constructor, not here.
      return new RouteLeftUpdate(seen, type, distance, direction);
   }

   @Override
   public final kotlinx.serialization.KSerializer[] childSerializers() {
      // Order must match indices 0 to 2 as used by serialize and deserialize.
      return new kotlinx.serialization.KSerializer[]{
              (kotlinx.serialization.KSerializer) RouteLeftUpdate.childSerializers[0].getValue(),
              kotlinx.serialization.internal.IntSerializer.INSTANCE,
              kotlinx.serialization.internal.IntSerializer.INSTANCE
      };
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      instance = new RouteLeftUpdateSerializer();
      // The count 3 matches the three element indices. true is given only for type, the element
      // the constructor lets be absent.
      t0_2 pluginDescriptor = new t0_2(
              "org.mibevel.lib.externaldevices.technical.huaweiwear.RouteLeftUpdate",
              instance,
              3
      );
      pluginDescriptor.j("type", true);
      pluginDescriptor.j("distance", false);
      pluginDescriptor.j("direction", false);
      descriptor = pluginDescriptor;
   }
}
