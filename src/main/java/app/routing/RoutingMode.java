/*
 * The two ways a route can be planned: start to target, or round trip.
 */
package app.routing;

public enum RoutingMode {
    START_TARGET_ROUTING,
    ROUNDTRIP_ROUTING;

    private static final kotlin.enums.EnumEntries ENTRIES = new ob.b_2(values());
}
