/*
 * Serializable update carrying an int pulse, a subtype of Update whose type defaults to PULSE. Its
 * mask constructor takes the element bit mask from PulseUpdateSerializer, requires pulse (bit 2)
 * and lets type (bit 1) be absent. equals, hashCode and toString use both fields.
 */
package app.protocol;

import yc.r0_2;

@kotlinx.serialization.Serializable
public final class PulseUpdate extends Update {
   public static final PulseUpdateCompanion Companion = new PulseUpdateCompanion();
   /**
    * Entry 0 supplies the type serializer, which PulseUpdateSerializer reads through getValue().
    * Entry 1 is null because pulse uses IntSerializer directly.
    */
   public static final kotlin.Lazy[] childSerializers = {
           e8.u_2.J(kotlin.LazyThreadSafetyMode.PUBLICATION, new com.skydoves.balloon.e_2(27)),
           null
   };
   public final UpdateType type;
   public final int pulse;

   /**
    * Example: seen 2 yields type PULSE whatever type is passed, seen 3 keeps the passed type, and
    * seen 0 or 1 goes to r0_2.f with the required mask 2.
    */
   public PulseUpdate(int seen, UpdateType type, int pulse) {
      super();
      if ((seen & 0x2) != 2) {
         r0_2.f(seen, 2, PulseUpdateSerializer.instance.getDescriptor());
         throw null;
      }
      if ((seen & 0x1) == 0) {
         this.type = UpdateType.PULSE;
      } else {
         this.type = type;
      }
      this.pulse = pulse;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PulseUpdate)) {
         return false;
      }
      PulseUpdate other = (PulseUpdate) o;
      if (this.type != other.type) {
         return false;
      }
      return this.pulse == other.pulse;
   }

   @Override
   public final int hashCode() {
      // Combines type and pulse with factor 31, consistent with equals comparing the same two
      // fields.
      return this.type.hashCode() * 31 + this.pulse;
   }

   @Override
   public final String toString() {
      return "PulseUpdate(type=" + this.type + ", pulse=" + this.pulse + ")";
   }
}
