/*
 * Kinds of update message; the update classes fall back to PULSE, ROUTE_LEFT or INSTRUCTION when
 * type is absent.
 */
package app.protocol;

public enum UpdateType {
   STATUS,
   SPEEDOMETER,
   PULSE,
   CADENCE,
   DESTINATION,
   INSTRUCTION,
   INSTRUCTION_DISTANCE,
   ROUTE_LEFT,
   REQUEST;

   private static final kotlin.enums.EnumEntries $ENTRIES = new ob.b_2(values());
}
