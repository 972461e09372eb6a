/*
 * Serializable update carrying an int distance and an int direction, a subtype of Update whose
 * type defaults to ROUTE_LEFT. It can be built directly from distance and direction, which always
 * sets ROUTE_LEFT, or by RouteLeftUpdateSerializer through the mask constructor. equals and
 * hashCode use all three fields.
 */
package app.protocol;

import yc.r0_2;

@kotlinx.serialization.Serializable
public final class RouteLeftUpdate extends Update {
   public static final RouteLeftUpdateCompanion Companion = new RouteLeftUpdateCompanion();
   /**
    * Entry 0 supplies the type serializer, which RouteLeftUpdateSerializer reads through
    * getValue(). Entries 1 and 2 are null because distance and direction use IntSerializer
    * directly.
    */
   public static final kotlin.Lazy[] childSerializers = {
           e8.u_2.J(kotlin.LazyThreadSafetyMode.PUBLICATION, new com.skydoves.balloon.e_2(28)),
           null,
           null
   };
   public final UpdateType type;
   public final int distance;
   public final int direction;

   /**
    * Mask 6 requires distance (bit 2) and direction (bit 4), while type (bit 1) is optional.
    * Example: seen 6 gives type ROUTE_LEFT, seen 7 keeps the decoded type, and seen 2 or 4 goes to
    * r0_2.f with mask 6.
    */
   public RouteLeftUpdate(int seen, UpdateType type, int distance, int direction) {
      super();
      if ((seen & 0x6) != 6) {
         r0_2.f(seen, 6, RouteLeftUpdateSerializer.instance.getDescriptor());
         throw null;
      }
      if ((seen & 0x1) == 0) {
         this.type = UpdateType.ROUTE_LEFT;
      } else {
         this.type = type;
      }
      this.distance = distance;
      this.direction = direction;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof RouteLeftUpdate)) {
         return false;
      }
      RouteLeftUpdate other = (RouteLeftUpdate) o;
      if (this.type != other.type) {
         return false;
      }
      if (this.distance != other.distance) {
         return false;
      }
      return this.direction == other.direction;
   }

   @Override
   public final int hashCode() {
      // Example: with type hash h, distance 100 and direction 3, the result is (h * 31 + 100) * 31
      // + 3, covering the fields equals compares.
      return (this.type.hashCode() * 31 + this.distance) * 31 + this.direction;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RouteLeftUpdate(type=").append(this.type)
              .append(", distance=").append(this.distance)
              .append(", direction=");
      return com.google.protobuf.a_2.y(this.direction, ")", builder);
   }

   /**
    * Direct constructor: type is fixed to ROUTE_LEFT, the same value the mask constructor uses
    * when type is absent.
    */
   public RouteLeftUpdate(int distance, int direction) {
      super();
      this.type = UpdateType.ROUTE_LEFT;
      this.distance = distance;
      this.direction = direction;
   }
}
