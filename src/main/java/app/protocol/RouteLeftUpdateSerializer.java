package app.protocol;

import kotlinx.serialization.UnknownFieldException;

import yc.t0_2;

/**
 * Serializer for RouteLeftUpdate. type (0) is optional; distance (1) and direction (2) are
 * required.
 */
public final class RouteLeftUpdateSerializer implements yc.z_2 {
   public static final RouteLeftUpdateSerializer instance;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;


   @Override
   public final void a(kotlinx.serialization.encoding.CompositeEncoder encoder, Object obj) {
      RouteLeftUpdate value = (RouteLeftUpdate) obj;
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = RouteLeftUpdateSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.a(descriptor);


      // Write order follows the element indices, so any change must also be made in the descriptor
      // and in c().
      output.q(
              descriptor,
              0,
              (kotlinx.serialization.KSerializer) RouteLeftUpdate.childSerializers[0].getValue(),
              value.type
      );
      output.m(1, value.distance, descriptor);
      output.m(2, value.direction, descriptor);
      output.u(descriptor);
   }

   @Override
   public final Object b(xc.b_2 decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = RouteLeftUpdateSerializer.descriptor;
      xc.a_2 composite = decoder.A(descriptor);
      boolean decodeNext = true;
      UpdateType type = null;
      int distance = 0;
      int direction = 0;
      // One bit per element: 1 for type, 2 for distance, 4 for direction.
      int seen = 0;

      while (decodeNext) {
         int index = composite.B(descriptor);
         switch (index) {
            case -1:
               decodeNext = false;
               break;
            case 0:
               type = (UpdateType) composite.n(
                       descriptor,
                       0,
                       (kotlinx.serialization.KSerializer) RouteLeftUpdate.childSerializers[0].getValue(),
                       type
               );
               seen |= 1;
               break;
            case 1:
               distance = composite.u(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               direction = composite.u(descriptor, 2);
               seen |= 4;
               break;
            // Indices outside 0..2 fail decoding.
            default:
               throw new UnknownFieldException(index);
         }
      }
      composite.i(descriptor);
      return new RouteLeftUpdate(seen, type, distance, direction);
   }

   @Override
   public final kotlinx.serialization.KSerializer[] c() {
      // The order must match element indices 0 to 2.
      return new kotlinx.serialization.KSerializer[]{
              (kotlinx.serialization.KSerializer) RouteLeftUpdate.childSerializers[0].getValue(),
              yc.f0_2.a,
              yc.f0_2.a
      };
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      instance = new RouteLeftUpdateSerializer();
      t0_2 pluginDescriptor = new t0_2(
              "org.mibevel.lib.externaldevices.technical.huaweiwear.RouteLeftUpdate",
              instance,
              3
      );
      // Only type is optional, which matches the ROUTE_LEFT default in the constructor.
      pluginDescriptor.j("type", true);
      pluginDescriptor.j("distance", false);
      pluginDescriptor.j("direction", false);
      descriptor = pluginDescriptor;
   }
}
