package app.protocol;

import kotlinx.serialization.UnknownFieldException;

import yc.t0_2;

/**
 * Serializer for PulseUpdate. Element 0 is type, which is optional, and element 1 is pulse, which
 * is required.
 */
public final class PulseUpdateSerializer implements yc.z_2 {
   public static final PulseUpdateSerializer instance;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;


   @Override
   public final void a(kotlinx.serialization.encoding.CompositeEncoder encoder, Object obj) {
      PulseUpdate value = (PulseUpdate) obj;
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = PulseUpdateSerializer.descriptor;
      kotlinx.serialization.encoding.CompositeEncoder output = encoder.a(descriptor);


      output.q(
              descriptor,
              0,
              (kotlinx.serialization.KSerializer) PulseUpdate.childSerializers[0].getValue(),
              value.type
      );
      output.m(1, value.pulse, descriptor);
      output.u(descriptor);
   }

   @Override
   public final Object b(xc.b_2 decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = PulseUpdateSerializer.descriptor;
      xc.a_2 composite = decoder.A(descriptor);
      boolean decodeNext = true;
      int pulse = 0;
      UpdateType type = null;
      // Bit 1 marks type as read and bit 2 marks pulse as read. PulseUpdate requires bit 2.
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
                       (kotlinx.serialization.KSerializer) PulseUpdate.childSerializers[0].getValue(),
                       type
               );
               seen |= 1;
               break;
            case 1:
               pulse = composite.u(descriptor, 1);
               seen |= 2;
               break;
            // Indices other than 0 and 1 fail decoding.
            default:
               throw new UnknownFieldException(index);
         }
      }
      composite.i(descriptor);
      return new PulseUpdate(seen, type, pulse);
   }

   @Override
   public final kotlinx.serialization.KSerializer[] c() {
      // The order must match element indices 0 and 1.
      return new kotlinx.serialization.KSerializer[]{
              (kotlinx.serialization.KSerializer) PulseUpdate.childSerializers[0].getValue(),
              yc.f0_2.a
      };
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      instance = new PulseUpdateSerializer();
      t0_2 pluginDescriptor = new t0_2(
              "org.mibevel.lib.externaldevices.technical.huaweiwear.PulseUpdate",
              instance,
              2
      );
      // Only type is optional. The constructor falls back to PULSE when it is missing.
      pluginDescriptor.j("type", true);
      pluginDescriptor.j("pulse", false);
      descriptor = pluginDescriptor;
   }
}
