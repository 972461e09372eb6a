/*
 * Four way modes; other code checks RECORD to change save and finish handling.
 */
package app.routing;

public enum WayMode {
   ROUTING_REQUEST, RECORD, OWN_OR_BOOKMARKED, EXTERNAL;

   private static final kotlin.enums.EnumEntries $ENTRIES = new ob.b_2(values());
}
