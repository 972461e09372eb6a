package app.protocol;

import kotlinx.serialization.UnknownFieldException;

import yc.d1_2;
import yc.t0_2;

/**
 * Serializer for InstructionUpdate. Its seven elements are indices 0 to 6, in the order they are
 * registered in the static block.
 */
public final class InstructionUpdateSerializer implements yc.z_2 {
   public static final InstructionUpdateSerializer instance;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;


   @Override
   public final void a(kotlinx.serialization.encoding.CompositeEncoder encoder, Object obj) {
      InstructionUpdate value = (InstructionUpdate) obj;
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = InstructionUpdateSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.a(descriptor);


      output.q(
              descriptor,
              0,
              (kotlinx.serialization.KSerializer) InstructionUpdate.serializers[0].getValue(),
              value.type
      );
      output.c(descriptor, 1, value.primary);
      output.c(descriptor, 2, value.visible);
      output.m(3, value.action, descriptor);
      // roundaboutAction and wayname may be null, so they use a different write call from the
      // plain int and boolean fields.
      output.p(
              descriptor,
              4,
              yc.f0_2.a,
              value.roundaboutAction
      );
      output.m(5, value.distance, descriptor);
      output.p(
              descriptor,
              6,
              d1_2.a,
              value.wayname
      );
      output.u(descriptor);
   }

   @Override
   public final Object b(xc.b_2 decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = InstructionUpdateSerializer.descriptor;
      xc.a_2 composite = decoder.A(descriptor);
      boolean decodeNext = true;
      boolean primary = false;
      boolean visible = false;
      int action = 0;
      UpdateType type = null;
      Integer roundaboutAction = null;
      int distance = 0;
      String wayname = null;
      // Bit n is set once element n is read. For example, reading only type and distance gives 1 |
      // 32 = 33, which is passed to the constructor.
      int seen = 0;

      while (decodeNext) {
         int index = composite.B(descriptor);
         switch (index) {
            // -1 ends the element loop.
            case -1:
               decodeNext = false;
               break;
            case 0:
               type = (UpdateType) composite.n(
                       descriptor,
                       0,
                       (kotlinx.serialization.KSerializer) InstructionUpdate.serializers[0].getValue(),
                       type
               );
               seen |= 1;
               break;
            case 1:
               primary = composite.f(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               visible = composite.f(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               action = composite.u(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               roundaboutAction = (Integer) composite.a(
                       descriptor,
                       4,
                       yc.f0_2.a,
                       roundaboutAction
               );
               seen |= 16;
               break;
            case 5:
               distance = composite.u(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               wayname = (String) composite.a(
                       descriptor,
                       6,
                       d1_2.a,
                       wayname
               );
               seen |= 64;
               break;
            // Any index outside 0..6 fails decoding instead of being skipped.
            default:
               throw new UnknownFieldException(index);
         }
      }
      composite.i(descriptor);
      return new InstructionUpdate(seen, type, primary, visible, action, roundaboutAction, distance, wayname);
   }

   @Override
   public final kotlinx.serialization.KSerializer[] c() {
      // The order must match the element indices. Slots 4 and 6 are wrapped, matching the two
      // nullable fields.
      return new kotlinx.serialization.KSerializer[]{
              (kotlinx.serialization.KSerializer) InstructionUpdate.serializers[0].getValue(),
              yc.g_2.a,
              yc.g_2.a,
              yc.f0_2.a,
              (kotlinx.serialization.KSerializer) vb.a_2.B(yc.f0_2.a),
              yc.f0_2.a,
              (kotlinx.serialization.KSerializer) vb.a_2.B(d1_2.a)
      };
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      instance = new InstructionUpdateSerializer();
      t0_2 pluginDescriptor = new t0_2(
              "org.mibevel.lib.externaldevices.technical.huaweiwear.InstructionUpdate",
              instance,
              7
      );
      // Only type is registered with true, making it optional. Every other element is required.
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
